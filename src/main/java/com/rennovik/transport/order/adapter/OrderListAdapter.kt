package com.rennovik.transport.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.databinding.ItemOrderBinding
import com.rennovik.transport.order.model.OrderTicket
import unnamed.setDebouncedListener

/**
 * Paged order list. firstId and secondId are passed unchanged into every row's binding.
 */
class OrderListAdapter(
    val firstId: Int?,
    val secondId: Int?,
    val onItemClicked: (ticket: OrderTicket) -> Unit,
    val onAgainClicked: (ticket: OrderTicket) -> Unit,
    val onToPayClicked: (ticket: OrderTicket) -> Unit,
    val onToShareClicked: (ticket: OrderTicket) -> Unit,
) : PagingDataAdapter<OrderTicket, OrderHolder>(LoadListDiff) {

    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        // Paging returns null for a row not yet loaded. The binding takes it as is, and the
        // handlers below do nothing for it.
        val ticket = getItem(position)
        holder.binding.apply {
            // firstId is the order type (mode 1: received orders), secondId the status page (tab).
            setOrderTicket(ticket)
            setTab(secondId)
            setMode(firstId)
            // Listeners are reset on every bind, so a recycled holder acts on its current ticket.
            viewAll.setDebouncedListener { ticket?.let { holder.onItemClicked(it) } }
            tvAgain.setDebouncedListener { ticket?.let { holder.onAgainClicked(it) } }
            tvToPay.setDebouncedListener { ticket?.let { holder.onToPayClicked(it) } }
            tvShare.setDebouncedListener { ticket?.let { holder.onToShareClicked(it) } }
        }
    }

    /**
     * attachToRoot is false; RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OrderHolder(
            onItemClicked = onItemClicked,
            onAgainClicked = onAgainClicked,
            onToPayClicked = onToPayClicked,
            onToShareClicked = onToShareClicked,
            binding = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
