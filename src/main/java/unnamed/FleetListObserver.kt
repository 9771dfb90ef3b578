/*
 * Submits each paging snapshot to the adapter; collectLatest cancels an unfinished submission when
 * newer data arrives.
 */
package unnamed

import com.rennovik.transport.mine.FleetListActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun FleetListActivity.collectPagingData() {
    viewModel.fleets.collectLatest {
        adapter.submitData(it)
    }
}
