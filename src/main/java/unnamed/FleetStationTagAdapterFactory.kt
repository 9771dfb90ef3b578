package unnamed

import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.widget.FleetStationSelectorPopup

class FleetStationTagAdapterFactory(private val popup: FleetStationSelectorPopup) : Function0<SelectableTagAdapter<*>> {
    /**
     * Each call builds a new adapter tied to the same popup.
     */
    override operator fun invoke(): SelectableTagAdapter<*> {
        return SelectableTagAdapter(TagSelectionListener(popup))
    }
}
