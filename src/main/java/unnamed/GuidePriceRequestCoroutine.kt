package unnamed

import com.rennovik.transport.home.vm.CargoOrderViewModel

/**
 * Returns at once; the Unit event is emitted from a separately launched coroutine.
 */
private fun CargoOrderViewModel.triggerGuidePriceRequest() {
    launch { eventChannel.emit(Unit) }
}
