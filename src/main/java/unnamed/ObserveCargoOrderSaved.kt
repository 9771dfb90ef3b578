/*
 * Collects CargoOrderSavedEvent emissions from EventFlowHub and runs onCargoOrderSaved for each
 * one while suspended.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoOrderSavedEvent

internal suspend fun CargoOrderFragment.observeCargoOrderSaved() {
    EventFlowHub.flowFor(CargoOrderSavedEvent::class).collect {
        onCargoOrderSaved()
    }
}
