/*
 * Collects the view model's order flow, reduces each order to its routes info and writes the load
 * and unload addresses into the routes group of the binding.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun CargoOrderRoutesCoroutine(fragment: CargoOrderFragment)=fragment.run{
    when(CargoOrderFragment.INITIAL_FLAG){
        else-> {
            // Repeated equal routes info is dropped, so other order edits do not rebind; a null
            // binding skips the update.
            viewModel.orderLiveData.map {
                it.routesInfo
            }.distinctUntilChanged().collect { routesInfo ->
                binding?.run {
                    routesGroup.let {
                        it.setLoadAddressModel(routesInfo.loadAddress)
                        it.setUnloadAddressModel(routesInfo.unloadAddressList)
                    }
                }
            }
            return@run
        }
    }
}
