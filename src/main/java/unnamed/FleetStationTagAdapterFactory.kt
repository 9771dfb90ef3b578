/*
 * Supplies a selectable tag adapter for fleet station items, whose selections reach the given
 * popup through a TagSelectionListener.
 */
package unnamed

import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.widget.FleetStationSelectorPopup

class FleetStationTagAdapterFactory(private val popup: FleetStationSelectorPopup) : Function0<SelectableTagAdapter<FleetStationItemUiModel>> {
    override operator fun invoke(): SelectableTagAdapter<FleetStationItemUiModel> {
        return SelectableTagAdapter(TagSelectionListener(popup))
    }
}
