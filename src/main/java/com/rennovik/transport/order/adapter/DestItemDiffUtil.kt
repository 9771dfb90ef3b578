/*
 * Diffs Dest entries by equals in both callbacks, so an unequal entry is treated as a different
 * item, not a changed one.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.core.root.model.Dest

object DestItemDiffUtil : DiffUtil.ItemCallback<Dest>() {
    override fun areItemsTheSame(oldItem: Dest, newItem: Dest): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Dest, newItem: Dest): Boolean {
        return oldItem == newItem
    }

}
