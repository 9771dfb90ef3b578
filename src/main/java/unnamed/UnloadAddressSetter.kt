/*
 * Puts a picked address into the unload address list at a fixed index of the fragment view model's
 * order state. A null address leaves the state unchanged.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.AddressDetailModel

public class UnloadAddressSetter(
    private val fragment: CargoOrderFragment,
    private val index1: Int
) : ((AddressDetailModel?) -> Unit) {
    override operator fun invoke(address: AddressDetailModel?) {
        if (address != null) {
            val myViewModel = fragment.viewModel
            val orderState = myViewModel.orderState
            // retry until the state is replaced without a concurrent change
            do {
                // Each pass rereads the state, so the edit builds on any change made in the
                // meantime.
                val currentState = orderState.value
                val currentRoutesInfo = currentState.routesInfo
                // A mutable copy is edited, so the current state's list is never changed in place.
                val newUnloadAddressList = currentRoutesInfo.unloadAddressList.toMutableList()
                // An index at or past the end keeps the list as it is, but the state is still
                // replaced with an equal copy; with 2 addresses, index 2 changes nothing.
                if (newUnloadAddressList.size > index1) {
                    newUnloadAddressList[index1] = address
                }
                val newOrderState = currentState.copy(
                    routesInfo = currentRoutesInfo.copy(unloadAddressList = newUnloadAddressList)
                )
            } while (!orderState.compareAndSet(currentState, newOrderState))
        }
    }
}
