/*
 * Supplies at most one placeholder row, built by the given provider. Its appearance and removal
 * are reported to RecyclerView as an insert or a remove at position 0.
 */
package com.rennovik.core.ui.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EmptyStateAdapter(private val viewProvider: (ViewGroup) -> View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var showEmpty = false

    // 初始为false，除非后来手动设置它为true
    var showEmptyState: Boolean
        get() = showEmpty
        set(show) {
            // Only a real transition notifies; setting the same value again sends no event.
            if (showEmpty && !show) {
                notifyItemRemoved(0)
            } else if (show && !showEmpty) {
                notifyItemInserted(0)
            }
            showEmpty = show
        }

    override fun getItemCount() = if (showEmpty) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EmptyStateViewHolder(viewProvider.invoke(parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 空数据视图不需要绑定数据
    }
}
