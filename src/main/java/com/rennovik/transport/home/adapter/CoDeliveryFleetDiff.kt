/*
 * Compares fleets by full equality for both identity and contents. A fleet with any changed field
 * therefore counts as a different item and is shown as a removal plus an insertion rather than an
 * in-place update.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.home.model.CoDeliveryFleet

object CoDeliveryFleetDiff : DiffUtil.ItemCallback<CoDeliveryFleet>() {
    override fun areItemsTheSame(
        oldItem: CoDeliveryFleet,
        newItem: CoDeliveryFleet
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: CoDeliveryFleet,
        newItem: CoDeliveryFleet
    ): Boolean {
        return oldItem == newItem
    }
}
