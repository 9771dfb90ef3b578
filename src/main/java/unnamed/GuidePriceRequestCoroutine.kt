/*
 * Emits Unit into eventChannel from a coroutine in viewModelScope, so the caller never suspends
 * and the emit is cancelled along with the view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.transport.home.vm.CargoOrderViewModel
import kotlinx.coroutines.launch

internal fun CargoOrderViewModel.triggerGuidePriceRequest() {
    viewModelScope.launch { eventChannel.emit(Unit) }
}
