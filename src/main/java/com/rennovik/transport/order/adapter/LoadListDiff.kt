/*
 * Diffs paged order tickets: the same orderSn means the same row, and that row is rebound only
 * when the tickets differ by ==.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.order.model.OrderTicket

object LoadListDiff : DiffUtil.ItemCallback<OrderTicket>() {

    override fun areContentsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean {
        // Tickets with the same orderSn are matched even if other fields changed, so an edited
        // order is updated in place rather than removed and inserted.
        return oldItem.orderSn == newItem.orderSn
    }

}
