/*
 * Compares carry details by equals in both callbacks, so a detail that no longer equals its old
 * value counts as a different item and is replaced, not updated.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.core.root.model.OrderCarryDetailVo

object CarryDetailItemDiffUtil : DiffUtil.ItemCallback<OrderCarryDetailVo>() {
    override fun areItemsTheSame(oldItem: OrderCarryDetailVo, newItem: OrderCarryDetailVo): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OrderCarryDetailVo, newItem: OrderCarryDetailVo): Boolean {
        return oldItem == newItem
    }

}
