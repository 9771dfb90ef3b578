/*
 * Wraps an org-list flow so that empty lists are dropped and non-empty lists pass through
 * unchanged. Each collect starts a new collection of upstream through a new filtering collector,
 * and that collector emits to the caller's downstream.
 */
package unnamed

import com.rennovik.transport.home.model.OrgUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrgListFilteredFlow(private val upstream: Flow<List<OrgUiModel>>) : Flow<List<OrgUiModel>> {
    override suspend fun collect(collector: FlowCollector<List<OrgUiModel>>) {
        upstream.collect(NoneEmptyOrgListCollector(collector))
    }

    private class NoneEmptyOrgListCollector(
        private val downstream: FlowCollector<List<OrgUiModel>>,
    ) : FlowCollector<List<OrgUiModel>> {
        override suspend fun emit(value: List<OrgUiModel>) {
            if (value.isNotEmpty()) {
                downstream.emit(value)
            }
        }
    }
}
