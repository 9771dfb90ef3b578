/*
 * Draws a tab indicator centred on the tab layout's current item. It uses the item's own drawable
 * from its layout params, or else defaultDrawable, which createDrawable fills from the base
 * template. The size comes from width and height plus padding. After drawing the indicator, it
 * redraws the item view on top, shifted by the item's offset.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.graphics.drawable.Drawable
import com.angcyo.tablayout.DslTabLayout

/**
 * 用图片绘制指示器,支持[Tab]意义上的图片指示器
 *
 */
class TabIndicatorDrawer(val tabLayout: DslTabLayout /*控件*/) :
    TabIndicatorBase() {

    /**默认的指示器*/
    var defaultDrawable: Drawable? = null

    var width = ViewGroup.LayoutParams.MATCH_PARENT
    var height = ViewGroup.LayoutParams.MATCH_PARENT

    var paddingHorizontal: Int = 0
    var paddingVertical: Int = 0

    /**
     * Each time a drawable is created, defaultDrawable is reset to the template, so template
     * changes made later reach draw.
     */
    override fun createDrawable(): GradientDrawable {
        //当使用过程中,修改了[template], 则也需要修改[defaultDrawable]
        return super.createDrawable().apply {
            defaultDrawable = template
        }
    }

    override fun draw(canvas: Canvas) {
        //获取需要绘制指示器的item
        val currentItemView = tabLayout.currentItemView ?: return

        //获取对应 item 定义的指示器, 没有定义则取默认的指示器
        val drawable = (currentItemView.layoutParams as? DslTabLayout.LayoutParams)?.g ?: defaultDrawable

        if (drawable == null) {
            return
        }

        // MATCH_PARENT takes the item's measured width, WRAP_CONTENT takes the drawable's
        // intrinsic width, and any other value is used as pixels. Padding is then added once to
        // the whole size. For example, a 100px item with paddingHorizontal 10 gives w = 110.
        val w = when (width) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                drawable.intrinsicWidth
            }
            ViewGroup.LayoutParams.MATCH_PARENT -> {
                currentItemView.measuredWidth
            }
            else -> {
                width
            }
        } + paddingHorizontal

        val h = when (height) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                drawable.intrinsicHeight
            }
            ViewGroup.LayoutParams.MATCH_PARENT -> {
                currentItemView.measuredHeight
            }
            else -> {
                height
            }
        } + paddingVertical

        // Bounds are centred on the item. For an item spanning 0..100 with w = 110, the centre is
        // 50, so l = -5 and r = 105. An odd w loses one pixel to integer division.
        val l = currentItemView.left + ((currentItemView.right - currentItemView.left) / 2) - (w / 2)
        val t = currentItemView.top + ((currentItemView.bottom - currentItemView.top) / 2) - (h / 2)
        val r = currentItemView.left + ((currentItemView.right - currentItemView.left) / 2) + (w / 2)
        val b = currentItemView.top + ((currentItemView.bottom - currentItemView.top) / 2) + (h / 2)

        drawable.setBounds(l, t, r, b)
        drawable.draw(canvas)
        // Save and restore keep the translation used to draw the item from leaking into later
        // drawing on the canvas.
        canvas.save()

        if (tabLayout.isHorizontal) {
            canvas.translate(currentItemView.left.toFloat(), 0f)
        } else {
            canvas.translate(0f, currentItemView.top.toFloat())
        }
        currentItemView.draw(canvas)
        canvas.restore()
    }

}
