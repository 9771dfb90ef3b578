/*
 * Wraps an upstream flow of nullable module models and passes on only non-null values equal to the
 * event's modulesModel, so collectors see only models tied to that event.
 */
package unnamed

import com.rennovik.transport.home.model.HomeModuleLoadAddressRecompositionEvent
import com.rennovik.transport.home.model.HomeOrgModulesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressRecompositionFilterFlow(
    private val upstream: Flow<HomeOrgModulesModel?>,
    private val event: HomeModuleLoadAddressRecompositionEvent
) : Flow<HomeOrgModulesModel> {

    override suspend fun collect(collector: FlowCollector<HomeOrgModulesModel>) {
        upstream.collect {
            // Uses equals rather than identity, so a structurally equal model also passes; the
            // event's model is read again for each emission.
            if (it != null && it == event.modulesModel) {
                collector.emit(it)
            }
        }
    }
}
