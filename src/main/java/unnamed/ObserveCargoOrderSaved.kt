package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoOrderSavedEvent

/**
 * Each CargoOrderSavedEvent runs onCargoOrderSaved, and this suspends for as long as collection
 * lasts.
 */
private suspend inline fun CargoOrderFragment.observeCargoOrderSaved() {
    flowFor<CargoOrderSavedEvent>().collect {
        onCargoOrderSaved()
    }
}
