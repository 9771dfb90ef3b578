/*
 * Watches the load address location in the order data and geocodes each new location through the
 * repository, publishing the results as the route list state. run collects until it is cancelled,
 * so location changes are handled one at a time, each with one suspending call.
 */
package unnamed

import com.rennovik.transport.home.model.HomeBusinessModule
import com.rennovik.transport.home.model.ExtraAdditionalService
import com.rennovik.transport.home.vm.CargoOrderViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class CargoOrderAddressSync(
    private val viewModel: CargoOrderViewModel,
    private val module: HomeBusinessModule?,
) {
    suspend fun run() {
        viewModel.orderLiveData
            .map { it.routesInfo.loadAddress?.location }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { location ->
                val result = viewModel.repository.geocode(
                    module?.moduleId,
                    location.lat,
                    location.lng,
                )
                // A failed result or null data leaves the previous route list unchanged. Null
                // items become entries with empty strings.
                if (result.isSuccess && result.data != null) {
                    viewModel.routeListState.value = result.data.map {
                        ExtraAdditionalService(
                            it?.id ?: "",
                            it?.code ?: "",
                            it?.name ?: "",
                        )
                    }
                }
            }
    }
}
