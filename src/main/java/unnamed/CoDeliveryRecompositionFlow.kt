package unnamed

import com.rennovik.transport.home.model.HomeModuleCoDeliveryRecompositionEvent
import com.rennovik.transport.home.model.HomeOrgModulesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the home modules only when they are the ones the co-delivery event was made for. */
internal class CoDeliveryRecompositionFlow(
    private val upstream: Flow<HomeOrgModulesModel?>,
    private val event: HomeModuleCoDeliveryRecompositionEvent
) : Flow<HomeOrgModulesModel> {

    override suspend fun collect(collector: FlowCollector<HomeOrgModulesModel>) {
        upstream.collect {
            if (it != null && it == event.modulesModel) {
                collector.emit(it)
            }
        }
    }
}
