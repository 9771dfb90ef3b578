package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.cache.db.entity.FindFleet
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ItemFindFleetBinding
import com.rennovik.transport.home.model.SelectableWrapper

/**
 * Fleets found around the start point, each with whether it is the chosen one. A tap on the row
 * hands the fleet to onItemClick, a tap on the selection mark hands it with its selection to
 * onSelectChanged (as DispatchClickListener2 kind 13 and DispatchClickListener kind 10 do).
 */
class FindFleetPagingAdapter(
    val onItemClick: (FindFleet) -> Unit,
    val onSelectChanged: (FindFleet, Boolean) -> Unit,
) : PagingDataAdapter<SelectableWrapper<FindFleet>, FindFleetViewHolder>(SelectableWrapperDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindFleetViewHolder {
        val holder = FindFleetViewHolder(
            ItemFindFleetBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
        // The fleet is read at click time by the holder's position, because holders are reused.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            getItem(position)?.let { onItemClick(it.data) }
        }
        holder.binding.flSelected.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            getItem(position)?.let { onSelectChanged(it.data, it.isSelected) }
        }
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
