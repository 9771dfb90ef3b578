/*
 * Gives RecyclerView's DiffUtil its comparison for SelectableWrapper rows, using the wrapper's
 * equals for both checks.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil

import com.rennovik.transport.order.model.SelectableWrapper

class SelectableWrapperDiff<T : Any> : DiffUtil.ItemCallback<SelectableWrapper<T>>() {
    /**
     * Identity is full equality here, so a changed wrapper counts as a different item.
     */
    override fun areItemsTheSame(oldItem: SelectableWrapper<T>, newItem: SelectableWrapper<T>): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SelectableWrapper<T>, newItem: SelectableWrapper<T>): Boolean {
        return oldItem == newItem
    }
}
