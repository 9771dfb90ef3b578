package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import com.rennovik.cache.db.entity.FindFleet
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ItemFindFleetBinding
import com.rennovik.transport.home.model.SelectableWrapper
import unnamed.DispatchClickListener
import unnamed.DispatchClickListener2

/**
 * Fleets found around the start point, each with whether it is the chosen one. A tap on the row
 * hands the fleet to onItemClick (DispatchClickListener2 kind 13), a tap on the selection mark
 * hands it with its selection to onSelectChanged (DispatchClickListener kind 10).
 */
class FindFleetPagingAdapter(
    val onItemClick: (FindFleet) -> Unit,
    val onSelectChanged: (FindFleet, Boolean) -> Unit,
) : PagingDataAdapter<SelectableWrapper<FindFleet>, FindFleetViewHolder>(SelectableWrapperDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindFleetViewHolder {
        val holder = FindFleetViewHolder(
            ItemFindFleetBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
        holder.itemView.setOnClickListener(DispatchClickListener2(13, this, holder))
        holder.binding.flSelected.setOnClickListener(DispatchClickListener(10, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: FindFleetViewHolder, position: Int) {
        val wrapper = getItem(position) ?: return
        val fleet = wrapper.data
        with(holder.binding) {
            tvFleetName.text = fleet.fleetName
            tvCount.text = "${fleet.number}辆"
            fleetInfo.text = listOfNotNull(fleet.typeName, fleet.distance?.let { "${it}km" }, fleet.addressDetail)
                .joinToString(" | ")
            fleetInfo.isVisible = fleetInfo.text.isNotEmpty()
            ivFleetSelected.setImageResource(
                if (wrapper.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected
            )
        }
    }
}
