/*
 * Shows previously used fleets as rows holding only the route name, and passes the tapped fleet to
 * a function-typed handler. The click handler is attached once per holder and reads the fleet by
 * position at click time. Because getItem here returns a non-null fleet, the tap handler and
 * onBindViewHolder use it directly.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.rennovik.transport.home.activity.FleetSelectResultHandler
import com.rennovik.transport.home.databinding.ItemCodeliveryHistoryFleetBinding
import com.rennovik.transport.home.model.CoDeliveryFleet
import unnamed.onClick

class CoDeliveryHistoryFleetAdapter(
    listener: FleetSelectResultHandler,
) : ListAdapter<CoDeliveryFleet, CoDeliveryHistoryFleetViewHolder>(CoDeliveryFleetDiff) {
    /**
     * The handler is stored as a plain function type and is called with the fleet itself.
     */
    val listener: (CoDeliveryFleet) -> Unit = listener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CoDeliveryHistoryFleetViewHolder {
        val binding =
            ItemCodeliveryHistoryFleetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        val holder = CoDeliveryHistoryFleetViewHolder(binding)
        holder.itemView.onClick {
            doOnPositionChanged(holder) {
                listener(getItem(it))
            }
        }
        return holder
    }

    // The click dispatchers read a row's fleet by its position.
    public override fun getItem(position: Int): CoDeliveryFleet = super.getItem(position)

    override fun onBindViewHolder(
        holder: CoDeliveryHistoryFleetViewHolder,
        position: Int,
    ) {
        val fleet = getItem(position)
        // The binding root is itself the text view, so each row consists only of the route name.
        holder.binding.root.text = fleet.routeName
    }
}
