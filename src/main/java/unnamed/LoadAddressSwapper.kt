package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import kotlinx.coroutines.flow.update

/**
 * Flips the route: the load address and the first unload address change places. With no unload
 * address, or no load address, the route stays as it is.
 */
class LoadAddressSwapper(private val fragment: CargoOrderFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.orderState.update { model ->
            val loadAddress = model.routesInfo.loadAddress ?: return@update model
            val unloadAddressList = model.routesInfo.unloadAddressList.toMutableList()
            val firstUnload = unloadAddressList.firstOrNull() ?: return@update model
            unloadAddressList[0] = loadAddress
            model.copy(
                routesInfo = model.routesInfo.copy(loadAddress = firstUnload, unloadAddressList = unloadAddressList)
            )
        }
    }
}
