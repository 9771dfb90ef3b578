/*
 * Computes a horizontal position and stores it in the shared IntRef. Without a second view it uses
 * the child's left edge (axis 1), its right edge (axis 2) or its center, shifted by left padding
 * when the helper includes padding. With a second view it adds the child's left to that view's
 * left, right or half its measured size.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

class OffsetCalculator(
    private val result: Ref.IntRef, private val axis: Int, private val helper: CompatMapperHelper
) : Function2<View, View?, Unit> {
    override fun invoke(childView: View, first: View?) {
        result.element = if (first == null) {
            when (axis) {
                1 -> childView.left
                2 -> childView.right
                else -> {
                    val offset = childView.left + if (helper.includePadding) childView.paddingLeft else 0
                    offset + helper.measureSize(childView) / 2
                }
            }
        } else {
            val offset: Int
            val distance: Int
            when (axis) {
                1 -> {
                    offset = childView.left
                    distance = first.left
                }
                2 -> {
                    offset = childView.left
                    distance = first.right
                }
                else -> {
                    // Example: child left 10, first left 20, included padding 4 and measured size
                    // 30 give 10+20+4+15 = 49.
                    val baseOffset =
                        childView.left + first.left + if (helper.includePadding) first.paddingLeft else 0
                    offset = baseOffset
                    distance = helper.measureSize(first) / 2
                }
            }
            offset + distance
        }
    }
}
