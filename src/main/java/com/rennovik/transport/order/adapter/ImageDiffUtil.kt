/*
 * Diffs picture ids by plain value, so equal ids count as the same item with unchanged contents
 * and nothing is rebound for them.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil

object ImageDiffUtil : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }
}
