/*
 * Computes a vertical position for a child view and stores it in the result's position field.
 * Orientation 1 uses top edges and 2 uses bottom edges. Any other value uses the middle: the top,
 * plus top padding when the layout includes it, plus half of layout.measureItem.
 */
package unnamed

import android.view.View

class ChildPositionCalculator(private val result: BufferChannel, private val orientation: Int, private val layout: LayoutConfig) : BinaryInvoker<View, View?, Unit> {

    override fun invoke(child: View, pre: View?) {
        val position: Int
        if (null == pre) {
            when (orientation) {
                1 -> position = child.top
                2 -> position = child.bottom
                else ->
                    position = child.top + (if (layout.includePadding) child.paddingTop else 0) + layout.measureItem(child) / 2
            }
        } else when (orientation) {
            // With a preceding view, the child's top is added to that view's edge, so child.top 10
            // and pre.top 40 give 50.
            1 ->
                position = child.top + pre.top
            2 ->
                position = child.top + pre.bottom
            else ->
                position = child.top + pre.top + (if (layout.includePadding) pre.paddingTop else 0) + layout.measureItem(pre) / 2
        }
        result.position = position
    }
}
