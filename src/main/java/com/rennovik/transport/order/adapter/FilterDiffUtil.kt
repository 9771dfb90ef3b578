/*
 * Diffs filter types by equals in both callbacks; selection state lives outside the items, so
 * BusinessTypeFilterAdapter rebinds its rows itself on each tap.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil
import unnamed.OrderFilterType

object FilterDiffUtil : DiffUtil.ItemCallback<OrderFilterType>() {
    override fun areItemsTheSame(oldItem: OrderFilterType, newItem: OrderFilterType): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OrderFilterType, newItem: OrderFilterType): Boolean {
        return oldItem == newItem
    }

}
