/*
 * Serves as the configuration block applied to a SelectableTagConfig of station items: invoke
 * installs the row factory and the selection handler, and the factory builds each row from its own
 * layout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennovik.transport.home.R
import com.rennovik.transport.home.adapter.FleetStationViewHolder
import com.rennovik.transport.home.adapter.SelectableTagViewHolder
import com.rennovik.transport.home.databinding.ItemFleetStationBinding
import com.rennovik.transport.home.widget.FleetStationSelectorPopup

/**
 * The station picker's rows: item_fleet_station holders; a tapped station goes to the popup's
 * onSelected with its index, and the popup closes.
 */
class TagSelectionListener(private val popup: FleetStationSelectorPopup) :
    (SelectableTagConfig<FleetStationItemUiModel>) -> Unit {

    override fun invoke(config: SelectableTagConfig<FleetStationItemUiModel>) {
        config.createViewHolder = FleetStationViewHolderFactory
        // The third argument is ignored. If the popup has no builder or no onSelected handler, the
        // pick is dropped, but the popup is still dismissed.
        config.onItemSelected = { index, item, _ ->
            popup.builder?.onSelected?.invoke(index, item)
            popup.dismiss()
        }
    }

    object FleetStationViewHolderFactory : UnaryInvoker<ViewGroup, SelectableTagViewHolder> {
        /**
         * The row is inflated with the parent for its layout params but not attached, so the
         * caller adds it.
         */
        override fun invoke(parent: ViewGroup): SelectableTagViewHolder = FleetStationViewHolder(
            ItemFleetStationBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_fleet_station, parent, false)
            )
        )
    }
}
