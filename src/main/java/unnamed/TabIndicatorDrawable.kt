/*
 * Draws the base drawable, then an inner drawable stretched to the same bounds. The edgeFlags
 * bitmask decides which tab positions get an edge. In a horizontal right-to-left layout, the first
 * and last bits swap roles.
 */
package unnamed

import android.graphics.Canvas
import com.angcyo.tablayout.DslTabLayout

class TabIndicatorDrawable : BaseTabDrawable() {

    /**
     * 1:first 2:middle 4:last
     * */
    var edgeFlags = 2

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawable?.apply {
            setBounds(this@TabIndicatorDrawable.bounds)
            draw(canvas)
        }// draw的[Drawable]
    }

    /**是否是结束边界*/
    fun isEndEdge(position: Int, count: Int): Boolean {
        val dslTabLayout = callback as? DslTabLayout //请确保[callback]参数正确
        if (dslTabLayout != null && dslTabLayout.isHorizontal && dslTabLayout.isLayoutRtl) {
            // In right-to-left layouts, the last position is tested against bit 1 instead of bit
            // 4; with the default flags of 2, neither check passes.
            return (position == count - 1) && edgeFlags and 1 != 0
        }
        return position == count - 1 && edgeFlags and 4 != 0
    }

    /**是否绘制边线*/
    fun hasEdgeAt(position: Int): Boolean {
        val dslTabLayout = callback as? DslTabLayout
        if (dslTabLayout != null && dslTabLayout.isHorizontal && dslTabLayout.isLayoutRtl) {
            // Position 0 uses the last-edge bit 4 here. Every other position uses the middle bit 2
            // in both directions.
            return if (position == 0) edgeFlags and 4 != 0 else edgeFlags and 2 != 0
        }
        return if (position == 0) edgeFlags and 1 != 0 else edgeFlags and 2 != 0
    }

    /**
     * The density is cut to an integer before doubling, so a density of 2.75 gives 4 pixels.
     */
    var dividerWidth = ViewUtils.getScreenDensity().toInt() * 2
    var dividerHeight = ViewUtils.getScreenDensity().toInt() * 2

    var insetLeft = 0
    var insetTop = 0
    var insetRight = 0
    var insetBottom = 0
}
