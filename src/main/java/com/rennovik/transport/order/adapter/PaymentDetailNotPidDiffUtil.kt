/*
 * Uses value equality for both identity and content, so any edited bean is seen as a removal plus
 * an insertion rather than a change in place.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.order.model.NotPidListBean

object PaymentDetailNotPidDiffUtil : DiffUtil.ItemCallback<NotPidListBean>() {
    override fun areItemsTheSame(oldItem: NotPidListBean, newItem: NotPidListBean): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: NotPidListBean, newItem: NotPidListBean): Boolean {
        return oldItem == newItem
    }

}
