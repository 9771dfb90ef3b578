/*
 * Holds one order row's binding and four ticket callbacks. OrderListAdapter copies its own
 * callbacks into each holder and invokes them from debounced click listeners set during bind.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.databinding.ItemOrderBinding
import com.rennovik.transport.order.model.OrderTicket

class OrderHolder(
    val onItemClicked: (ticket: OrderTicket) -> Unit,
    val onAgainClicked: (ticket: OrderTicket) -> Unit,
    val onToPayClicked: (ticket: OrderTicket) -> Unit,
    val onToShareClicked: (ticket: OrderTicket) -> Unit,
    val binding: ItemOrderBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultValue = 0
    }
}
