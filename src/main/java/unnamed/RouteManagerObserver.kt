/*
 * Reads the view model's paging flow once and hands each snapshot to the adapter, dropping any
 * stale submission.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

class RouteManagerObserver2(
    private val activity: RouteManagerActivity
) {

    internal suspend fun observe() {
        with(activity) {
            viewModel.pagingFlow.value.collectLatest {
                adapter.submitData(it)
            }
        }
    }
}
