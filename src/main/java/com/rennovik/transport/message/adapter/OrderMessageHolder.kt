/*
 * Holds an order-message row's binding plus the adapter's click and long-click callbacks, so
 * onBindViewHolder can reach them through the holder.
 */
package com.rennovik.transport.message.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.message.databinding.ItemOrderMessageBinding
import com.rennovik.transport.message.model.OrderMessageBean

class OrderMessageHolder(
    val onItemLongClicked: (OrderMessageBean) -> Unit,
    val onItemClicked: (OrderMessageBean) -> Unit,
    val binding: ItemOrderMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Matches the 0 that RecyclerView's default getItemViewType returns.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
