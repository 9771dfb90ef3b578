/*
 * Lists selectable fleets in a ListAdapter. Each row shows an image, the route, collection-point
 * details and a business-status badge. Taps on the row and on the radio icon go to separate
 * listener callbacks, which are attached once per holder in onCreateViewHolder and look up the
 * fleet by position when tapped. The radio icon follows the wrapper's isSelected flag. A selection
 * change reaches the screen when submitList receives wrappers that CoDeliverySelectableFleetDiff
 * finds unequal, which makes the row rebind.
 */
package com.rennovik.transport.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.rennovik.transport.home.R
import com.rennovik.transport.home.activity.CoDeliveryFleetClickListener
import com.rennovik.transport.home.databinding.ItemCodeliveryFleetBinding
import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.CoDeliveryFleetBusinessStatus
import com.rennovik.transport.home.model.SelectableWrapper
import unnamed.loadImageWithPlaceholder
import unnamed.onClick

class CoDeliveryFleetPagingAdapter(
    listener: CoDeliveryFleetClickListener,
) : ListAdapter<SelectableWrapper<CoDeliveryFleet>, CoDeliveryFleetViewHolder>(
        CoDeliverySelectableFleetDiff,
    ) {
    /**
     * The handler is kept as CoDeliveryFleetListener. onFleetClick serves the row container and
     * onFleetSelect serves the radio icon.
     */
    val listener: CoDeliveryFleetListener = listener

    interface CoDeliveryFleetListener {
        fun onFleetSelect(fleet: CoDeliveryFleet)
        fun onFleetClick(fleet: CoDeliveryFleet)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CoDeliveryFleetViewHolder {
        val binding =
            ItemCodeliveryFleetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        val holder = CoDeliveryFleetViewHolder(binding)
        with(holder.binding) {
            llCoDeliveryFleet.onClick {
                doOnPositionChanged(holder) { position ->
                    val item = getItem(position)?.data ?: return@doOnPositionChanged
                    listener.onFleetClick(item)
                }
            }
            // The radio icon has its own handler, which passes the same looked-up fleet to
            // onFleetSelect instead of onFleetClick.
            ivFleetSelected.onClick {
                doOnPositionChanged(holder) { position ->
                    val item = getItem(position)?.data ?: return@doOnPositionChanged
                    listener.onFleetSelect(item)
                }
            }
        }
        return holder
    }

    // The click dispatchers read a row's fleet by its position.
    public override fun getItem(position: Int): SelectableWrapper<CoDeliveryFleet> = super.getItem(position)

    override fun onBindViewHolder(
        holder: CoDeliveryFleetViewHolder,
        position: Int,
    ) {
        val wrapper = getItem(position) ?: return
        val item = wrapper.data
        val isSelected = wrapper.isSelected
        with(holder.binding) {
            // The default logo serves as both the placeholder and the error image, so a missing or
            // failing fleetImage still leaves the logo visible.
            ivCollectionPointImage.loadImageWithPlaceholder(
                item.fleetImage,
                placeholderResId = R.drawable.ic_default_codelivery_fleet_logo,
                errorResId = R.drawable.ic_default_codelivery_fleet_logo,
            )
            tvCoDeliveryTransitRouteName.text = item.routeName
            // When collectionPointName is empty, the whole group is hidden; for example, "" gives
            // a gone group. The texts below are still written, but they are not visible.
            collectionPointInfoGroup.isVisible =
                item.collectionPointName.isNotEmpty()
            tvCollectionPointName.text = item.collectionPointName
            // This is a fixed label prefix followed by openingHours exactly as given, with no
            // formatting.
            tvCollectionPointOpeningHour.text =
                "\u8425\u4e1a\u65f6\u95f4\uff1a${item.openingHours}"
            tvFleetName.text = item.fleetName
            ivFleetSelected.setImageResource(
                if (isSelected) {
                    R.drawable.ic_radio_selected
                } else {
                    R.drawable.ic_radio_unselected
                },
            )
            // The distance is inserted as given with a "km" suffix after a fixed prefix. For
            // example, a distance of 1.5 and the address "X" end in "1.5km | X".
            tvCollectionPointAddressDesc.text =
                "\u8ddd\u60a8${item.distance}km | ${item.collectionPointAddress}"
            // Each listed status sets the text, text colour and background together. This way a
            // recycled row never keeps the styling of another status.
            when (item.status) {
                CoDeliveryFleetBusinessStatus.InBusiness -> {
                    tvCollectionPointStatus.text = "\u8425\u4e1a\u4e2d"
                    // This literal is a Long in Kotlin because it exceeds Int.MAX_VALUE. toInt()
                    // keeps the same 32 bits, which is the Int value that setTextColor takes.
                    tvCollectionPointStatus.setTextColor(0xFF45B035.toInt())
                    tvCollectionPointStatus.setBackgroundResource(R.drawable.bg_codelivery_fleet_status_in_business)
                }

                CoDeliveryFleetBusinessStatus.Closed -> {
                    tvCollectionPointStatus.text = "\u4f11\u606f\u4e2d"
                    tvCollectionPointStatus.setTextColor(Color.LTGRAY)
                    tvCollectionPointStatus.setBackgroundResource(R.drawable.bg_codelivery_fleet_status_closed)
                }
            }
        }
    }
}
