/*
 * Compares fleet entries for DiffUtil by equals alone, so an edited entry counts as a removal plus
 * an insertion rather than an in-place change.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.home.model.TransportType

object FleetDiff : DiffUtil.ItemCallback<TransportType.Fleet>() {
    override fun areItemsTheSame(
        oldItem: TransportType.Fleet,
        newItem: TransportType.Fleet
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: TransportType.Fleet,
        newItem: TransportType.Fleet
    ): Boolean {
        return oldItem == newItem
    }
}
