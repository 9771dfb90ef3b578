/*
 * Gives each item in a linear list horizontalSpace on both sides and verticalSpace below it, plus
 * verticalSpace above the first item when includeEdge is set.
 */
package com.rennovik.core.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 供LinearLayoutManager使用的item间距
 */
class LinearSpaceItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val vertical: Boolean = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (vertical) {
            // With verticalSpace 8 and includeEdge set, item 0 gets top 8 and bottom 8, and item 1
            // gets only bottom 8, so each gap between items is 8.
            if (includeEdge && parent.getChildAdapterPosition(view) == 0) outRect.top =
                verticalSpace
            outRect.bottom = verticalSpace
            outRect.left = horizontalSpace
            outRect.right = horizontalSpace
        } else {
            if (includeEdge && parent.getChildAdapterPosition(view) == 0) outRect.left =
                horizontalSpace
            outRect.right = horizontalSpace
            outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        }
    }

}
