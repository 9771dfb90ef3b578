/*
 * Binds a selectable fleet station row: selection sets the root's selected state, and the station
 * data fills a bracketed name line and a distance-and-address line.
 */
package com.rennovik.transport.home.adapter

import com.rennovik.transport.home.databinding.ItemFleetStationBinding
import com.rennovik.transport.home.model.SelectableWrapper
import unnamed.FleetStationItemUiModel

class FleetStationViewHolder(val binding: ItemFleetStationBinding) :
    SelectableTagViewHolder(binding.root) {

    override fun bind(selectableWrapper: SelectableWrapper<*>) {
        val data = selectableWrapper.data as? FleetStationItemUiModel
        // Other data types return before any view changes, selection included.
        data ?: return
        binding.root.isSelected = selectableWrapper.isSelected

        binding.tvStationCode.text = buildString {
            append("[")
            append(data.name)
            append("]")
        }
        binding.tvStationName.text = "${data.distance} | ${data.address}"
    }
}
