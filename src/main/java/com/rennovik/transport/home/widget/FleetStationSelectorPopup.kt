/*
 * Shows a bottom sheet that lists the entries of a FilterGroup as selectable tags. onCreate reads
 * the title, items and key from builder and marks as selected each item whose id equals the key.
 * It then submits the result to an adapter built lazily by FleetStationTagAdapterFactory, and
 * onDismiss drops builder.
 */
package com.rennovik.transport.home.widget

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.LinearSpaceItemDecoration
import com.rennovik.transport.home.R
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.databinding.LayoutFleetStationSelectorBinding
import com.rennovik.transport.home.model.selectablelize
import com.lxj.xpopup.core.BottomPopupView
import unnamed.FilterGroup
import unnamed.FleetStationItemUiModel
import unnamed.FleetStationTagAdapterFactory
import unnamed.click
import unnamed.dpToPx

@SuppressLint("ViewConstructor")
class FleetStationSelectorPopup(
    context: CoDeliveryShipperInfoActivity,
    var builder: FilterGroup?
) : BottomPopupView(context) {
    private val fleetStationAdapterHolder = lazy(FleetStationTagAdapterFactory(this))
    private val fleetStationAdapter: SelectableTagAdapter<FleetStationItemUiModel>
        get() = fleetStationAdapterHolder.value

    override fun getImplLayoutId(): Int = R.layout.layout_fleet_station_selector

    override fun onCreate() {
        LayoutFleetStationSelectorBinding.bind(popupImplView).run {
            ivClose.click { dismiss() }
            tvFleetStationTitle.apply {
                paint.isFakeBoldText = true
                text = builder?.title
            }
            rvFleetStation.apply {
                layoutManager = LinearLayoutManager(context)
                // With no item animator, list updates such as selection changes are applied
                // without animation.
                itemAnimator = null
                adapter = fleetStationAdapter
                addItemDecoration(
                    LinearSpaceItemDecoration(context.dpToPx(12F), context.dpToPx(20F), true)
                )
            }
            // For example, with key 7 and item ids 3, 7 and 7, the last two items are both marked
            // selected. If builder or its items are null, no list is submitted and the adapter
            // keeps its current contents.
            builder?.items?.map { pd ->
                pd.selectablelize(pd.name, pd.id == builder?.key)
            }?.let(fleetStationAdapter::submitList)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cleared after the base dismissal step. A later onCreate() call then sets a null title and
        // submits no list.
        builder = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
