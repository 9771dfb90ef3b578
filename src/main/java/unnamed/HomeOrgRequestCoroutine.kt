/*
 * Suspending task that reloads home org modules when the org state or a module event emits, then
 * publishes the result and a matching error state.
 */
package unnamed

import com.rennovik.transport.home.model.HomeErrorState
import com.rennovik.transport.home.model.HomeOrgModulesModel
import com.rennovik.transport.home.model.OrgUiModel
import com.rennovik.transport.home.vm.HomeViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class HomeOrgRequestCoroutine(val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // After both sources have emitted, loadSegments runs with the latest org id, or null when
        // there is none; equal consecutive results are dropped.
        combine(viewModel.segmentsState, viewModel.moduleEvents) { org: OrgUiModel?, _ ->
            viewModel.loadSegments(org?.id)
        }.distinctUntilChanged().collect { model: HomeOrgModulesModel? ->
            viewModel.errorState.value = if (model == null) HomeErrorState.Error else HomeErrorState.Normal
            viewModel.orgModelState.value = model
        }
    }
}
