/*
 * Pushes each paged list from the activity's view model into its adapter, and cancels an
 * unfinished submit when a newer list arrives.
 */
package unnamed

import com.rennovik.transport.mine.BlackListActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeBlackList(activity: BlackListActivity) {
    activity.viewModel.pagedList.collectLatest {
        activity.adapter.submitData(it)
    }
}
