/*
 * Lets DiffUtil compare selectable fleet wrappers by their own equality for both identity and
 * contents. Whatever SelectableWrapper.equals compares therefore decides both checks, and any
 * difference it sees makes the row a new item that is rebound.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.SelectableWrapper

object CoDeliverySelectableFleetDiff :
    DiffUtil.ItemCallback<SelectableWrapper<CoDeliveryFleet>>() {
    override fun areItemsTheSame(
        oldItem: SelectableWrapper<CoDeliveryFleet>,
        newItem: SelectableWrapper<CoDeliveryFleet>,
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: SelectableWrapper<CoDeliveryFleet>,
        newItem: SelectableWrapper<CoDeliveryFleet>,
    ): Boolean = oldItem == newItem
}
