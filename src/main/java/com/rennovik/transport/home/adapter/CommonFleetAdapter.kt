/*
 * Lists fleets as one text row each. The rows come from a plain list submitted to ListAdapter and
 * diffed with FleetDiff. A listener set once per holder looks up the fleet when the row is tapped.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.rennovik.transport.home.databinding.ItemCommonFleetBinding
import com.rennovik.transport.home.model.TransportType
import androidx.recyclerview.widget.RecyclerView

/**
 * Common fleets as chips; a tap hands the fleet to onItemClick (as DispatchClickListener2 kind 12 does).
 */
class CommonFleetAdapter(
    listener: (TransportType.Fleet) -> Unit,
) : ListAdapter<TransportType.Fleet, CommonFleetViewHolder>(FleetDiff) {
    val onItemClick: (TransportType.Fleet) -> Unit = listener

    /**
     * This override is public and non-null so the click lambda can read a fleet by position. The
     * position must lie inside the current list.
     */
    public override fun getItem(position: Int): TransportType.Fleet = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonFleetViewHolder {
        val holder = CommonFleetViewHolder(
            ItemCommonFleetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.itemView.setOnClickListener {
            // A holder that was removed or not yet laid out reports NO_POSITION, and the tap is
            // then dropped. Reading the position at tap time makes a recycled holder report the
            // fleet it shows now.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick(getItem(it)) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: CommonFleetViewHolder, position: Int) {
        holder.binding.root.text = getItem(position).fleetName
    }
}
