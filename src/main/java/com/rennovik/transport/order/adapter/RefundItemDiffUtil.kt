/*
 * Refund steps are matched and compared by ==, so any changed field makes a step count as removed
 * and re-inserted, and only identical steps are kept without rebinding.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.order.model.RefundDetailListBean

object RefundItemDiffUtil : DiffUtil.ItemCallback<RefundDetailListBean>() {
    override fun areItemsTheSame(
        oldItem: RefundDetailListBean,
        newItem: RefundDetailListBean,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: RefundDetailListBean,
        newItem: RefundDetailListBean,
    ): Boolean {
        return oldItem == newItem
    }
}
