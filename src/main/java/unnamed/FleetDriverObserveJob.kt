/*
 * Pushes each paging value from the activity's drivers flow into its adapter. collectLatest
 * cancels an unfinished submitData when a newer value arrives.
 */
package unnamed

import com.rennovik.transport.mine.FleetDriverListActivity
import kotlinx.coroutines.flow.collectLatest

class FleetDriverObserveJob(
    private val activity: FleetDriverListActivity,
) {
    suspend fun observe(): Unit = with(activity) {
        viewModel.drivers
            .collectLatest {
                adapter.submitData(it)
            }
    }
}
