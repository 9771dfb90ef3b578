/*
 * Shows exclusive fleets with their name, vehicle count, type name and a radio image for
 * selection. A list of SelectableWrapper items is submitted and diffed with SelectableWrapperDiff.
 * Taps go to the listener, and the adapter never changes the selection itself; a new mark appears
 * only after the caller submits new wrappers.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.rennovik.cache.db.entity.FindFleet
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ItemFindFleetBinding
import com.rennovik.transport.home.model.SelectableWrapper
import androidx.recyclerview.widget.RecyclerView

/**
 * Exclusive fleets in the find-fleet row, each with whether it is chosen; a tap hands the fleet to
 * listener.onSelect (as ClickDispatcher4 kind 6 does).
 */
class ExclusiveFleetAdapter(
    val listener: ExclusiveFleetListener,
) : ListAdapter<SelectableWrapper<FindFleet>, FindFleetViewHolder>(SelectableWrapperDiff()) {

    /**
     * Receives the bare fleet of a tapped row, without its selection flag.
     */
    interface ExclusiveFleetListener {
        fun onSelect(fleet: FindFleet)
    }

    /**
     * This override is public and nullable, so the click handler and onBindViewHolder both guard
     * against a missing item.
     */
    public override fun getItem(position: Int): SelectableWrapper<FindFleet>? = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindFleetViewHolder {
        val holder = FindFleetViewHolder(
            ItemFindFleetBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
        holder.itemView.setOnClickListener {
            // The position is read on each tap, so a reused holder reports its current fleet.
            // NO_POSITION or a null item drops the tap.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { getItem(it) }?.let { listener.onSelect(it.data) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: FindFleetViewHolder, position: Int) {
        val wrapper = getItem(position) ?: return
        with(holder.binding) {
            tvFleetName.text = wrapper.data.fleetName
            // The number is followed by the vehicle counter, so a number of 3 shows as 3辆.
            tvCount.text = "${wrapper.data.number}辆"
            fleetInfo.text = wrapper.data.typeName
            // The radio image follows isSelected alone; the other fields do not affect it.
            ivFleetSelected.setImageResource(
                if (wrapper.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected
            )
        }
    }
}
