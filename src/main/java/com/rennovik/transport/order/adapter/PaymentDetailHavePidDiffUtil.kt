/*
 * Uses value equality for both identity and content, so any edited bean is seen as a removal plus
 * an insertion rather than a change in place.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.order.model.HavePidListBean

object PaymentDetailHavePidDiffUtil : DiffUtil.ItemCallback<HavePidListBean>() {
    override fun areItemsTheSame(oldItem: HavePidListBean, newItem: HavePidListBean): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HavePidListBean, newItem: HavePidListBean): Boolean {
        return oldItem == newItem
    }

}
