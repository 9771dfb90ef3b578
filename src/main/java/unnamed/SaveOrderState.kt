/*
 * Copies every orderState emission into the saved state handle under a fixed key while collecting.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

import com.rennovik.transport.home.vm.CargoOrderViewModel

private suspend inline fun CargoOrderViewModel.saveOrderState(handle: SavedStateHandle) {
    orderState.collect { handle["__KEY_SAVE_STATE_CARGO_ORDER"] = it }
}
