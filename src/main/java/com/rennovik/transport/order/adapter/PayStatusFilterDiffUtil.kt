/*
 * Diffs filter options by reference identity, so only the very same instance counts as the same
 * item. An equal but newly built option is treated as a removal plus an insertion.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil
import unnamed.PayStatusOption

object PayStatusFilterDiffUtil : DiffUtil.ItemCallback<PayStatusOption>() {
    override fun areItemsTheSame(oldItem: PayStatusOption, newItem: PayStatusOption): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: PayStatusOption, newItem: PayStatusOption): Boolean {
        return oldItem === newItem
    }

}
