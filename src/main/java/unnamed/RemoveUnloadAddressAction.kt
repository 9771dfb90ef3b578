/*
 * Callback that drops the unload address at a position by writing a copied order state back.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment

class RemoveUnloadAddressAction(
    private val fragment: CargoOrderFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val uiState = fragment.viewModel.orderState
        val state = uiState.value
        val routes = state.routesInfo
        val newList = state.routesInfo.unloadAddressList
            .filterIndexed { index, _ -> index != position }
        uiState.value = state.copy(routesInfo = routes.copy(unloadAddressList = newList))
    }
}
