package unnamed

import com.rennovik.transport.home.model.HomeModuleCoDeliveryOneMoreOrderRecompositionEvent
import com.rennovik.transport.home.model.HomeOrgModulesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the home modules only when they are the ones the one-more-order event was made for. */
internal class OneMoreOrderRecompositionFlow(
    private val upstream: Flow<HomeOrgModulesModel?>,
    private val event: HomeModuleCoDeliveryOneMoreOrderRecompositionEvent
) : Flow<HomeOrgModulesModel> {

    override suspend fun collect(collector: FlowCollector<HomeOrgModulesModel>) {
        upstream.collect {
            if (it != null && it == event.modulesModel) {
                collector.emit(it)
            }
        }
    }
}
