/*
 * Diffs DestBean items by equals alone, so any unequal bean is replaced as a new item rather than
 * updated in place.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.order.model.DestBean

object DestDiffUtil : DiffUtil.ItemCallback<DestBean>() {
    override fun areItemsTheSame(oldItem: DestBean, newItem: DestBean): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DestBean, newItem: DestBean): Boolean {
        return oldItem == newItem
    }

}
