/*
 * Generic diff callback for SelectableWrapper lists that uses equality in both checks. A wrapper
 * whose selection or data changes is therefore replaced rather than updated in place.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil

import com.rennovik.transport.home.model.SelectableWrapper

class SelectableWrapperDiff<T> : DiffUtil.ItemCallback<SelectableWrapper<T>>() {
    override fun areItemsTheSame(oldItem: SelectableWrapper<T>, newItem: SelectableWrapper<T>) =
        oldItem == newItem

    override fun areContentsTheSame(
        oldItem: SelectableWrapper<T>,
        newItem: SelectableWrapper<T>
    ) = oldItem == newItem
}
