/*
 * Each coordinate pair runs a geocode request through the view model's repository, with the
 * business module id, and publishes the mapped services to listFlow.
 */
package unnamed

import com.rennovik.transport.home.model.ExtraAdditionalService
import com.rennovik.transport.home.vm.CoDeliveryViewModel
import kotlinx.coroutines.flow.FlowCollector

class ServiceListCollector(private val model: CoDeliveryViewModel) : FlowCollector<Pair<Double, Double>> {
    override suspend fun emit(value: Pair<Double, Double>) {
        this.loadExtraServices(value)
    }

    private suspend fun loadExtraServices(location: Pair<Double, Double>) {
        val httpResult =
            this.model.repository.geocode(this.model.businessModule?.moduleId, location.first, location.second)
        val vos = httpResult.data
        // A failed call or null data leaves listFlow holding its previous value.
        if (httpResult.isSuccess && vos != null) {
            // Null entries and null fields become empty strings instead of being dropped, so there
            // is one service per returned entry.
            val mapped = vos.map { vo ->
                ExtraAdditionalService(
                        id = vo?.id.orEmpty(),
                        code = vo?.code.orEmpty(),
                        name = vo?.name.orEmpty()
                )
            }
            this.model.listFlow.value = mapped
        }
    }
}
