/*
 * Suspends until modulesState gives a non-empty org list, then puts its first item into
 * segmentsState.
 */
package unnamed

import com.rennovik.transport.home.model.OrgUiModel
import com.rennovik.transport.home.vm.HomeViewModel
import kotlinx.coroutines.flow.first

suspend fun HomeViewModel.resetOrg() {
    segmentsState.value = OrgListFilteredFlow(modulesState)
        .first()
        .firstOrNull() ?: MmkvStore.getObject(OrgUiModel::class.java, "currentOrg")
}
