/*
 * Configures a tab's drawable from a TabBorderStyle: stroke, fill and shape, then corner radii
 * chosen by which ends are rounded. The radii hold eight values, an x/y pair per corner in
 * GradientDrawable order: top-left, top-right, bottom-right, bottom-left. Corners that are not
 * rounded get 0.
 */
package unnamed

import com.angcyo.tablayout.DslTabLayout

class TabDrawableConfigLambda(
    private val styleConfig: TabBorderStyle,
    private val layout: DslTabLayout,
    private val startRound: Boolean,
    private val endRound: Boolean
) : (GradientDrawableConfig) -> Unit {

    override fun invoke(drawable: GradientDrawableConfig) {
        drawable.strokeWidth = styleConfig.strokeWidth
        drawable.strokeColor = styleConfig.strokeColor
        // selectedColor wins over defaultColor when it is set.
        drawable.fillColor = styleConfig.selectedColor ?: styleConfig.defaultColor
        // When the layout has no selection selector, a non-null unselectedColor replaces the fill
        // chosen above.
        if (!layout.itemEnableSelector) {
            //不支持选中背景
            if (styleConfig.unselectedColor != null) {
                drawable.fillColor = styleConfig.unselectedColor!!
            }
        }
        drawable.shape = styleConfig.shape
        // This reads as (startRound && endRound) || allRound; when nothing applies, cornerRadii is
        // left as it was.
        if (startRound && endRound || styleConfig.allRound) {
            //全圆角
            drawable.cornerRadii = styleConfig.radii
        } else if (startRound) {
            // The start is the left edge in a horizontal row, the right edge under RTL, and the
            // top in a vertical row.
            if (layout.isHorizontal) {
                if (layout.isLayoutRtl) {
                    // The RTL start keeps the top-right and bottom-right radii (indexes 2 to 5).
                    drawable.cornerRadii = floatArrayOf(
                        0f,
                        0f,
                        styleConfig.radii[2],
                        styleConfig.radii[3],
                        styleConfig.radii[4],
                        styleConfig.radii[5],
                        0f,
                        0f
                    )
                } else {
                    // The LTR start keeps top-left (0, 1) and bottom-left (6, 7).
                    drawable.cornerRadii = floatArrayOf(
                        styleConfig.radii[0],
                        styleConfig.radii[1],
                        0f,
                        0f,
                        0f,
                        0f,
                        styleConfig.radii[6],
                        styleConfig.radii[7]
                    )
                }
            } else {
                // The vertical start keeps the two top corners, indexes 0 to 3.
                drawable.cornerRadii = floatArrayOf(
                    styleConfig.radii[0],
                    styleConfig.radii[1],
                    styleConfig.radii[2],
                    styleConfig.radii[3],
                    0f,
                    0f,
                    0f,
                    0f
                )
            }
        } else if (endRound) {
            // Mirrors the start cases: the end is the right edge in LTR, the left under RTL, and
            // the bottom when vertical.
            if (layout.isHorizontal) {
                if (layout.isLayoutRtl) {
                    drawable.cornerRadii = floatArrayOf(
                        styleConfig.radii[0],
                        styleConfig.radii[1],
                        0f,
                        0f,
                        0f,
                        0f,
                        styleConfig.radii[6],
                        styleConfig.radii[7]
                    )
                } else {
                    drawable.cornerRadii = floatArrayOf(
                        0f,
                        0f,
                        styleConfig.radii[2],
                        styleConfig.radii[3],
                        styleConfig.radii[4],
                        styleConfig.radii[5],
                        0f,
                        0f
                    )
                }
            } else {
                // The vertical end keeps the two bottom corners, indexes 4 to 7.
                drawable.cornerRadii = floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    styleConfig.radii[4],
                    styleConfig.radii[5],
                    styleConfig.radii[6],
                    styleConfig.radii[7]
                )
            }
        }
    }
}
