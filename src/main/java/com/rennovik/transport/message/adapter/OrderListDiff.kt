/*
 * Diff callback for the order-message paging list. Identity and content both compare with equals,
 * so an edited message is diffed as one removal and one insertion.
 */
package com.rennovik.transport.message.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.message.model.OrderMessageBean

object OrderListDiff: DiffUtil.ItemCallback<OrderMessageBean>(){
    override fun areItemsTheSame(oldItem: OrderMessageBean, newItem: OrderMessageBean): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OrderMessageBean, newItem: OrderMessageBean): Boolean {
        return oldItem == newItem
    }

}
