/*
 * Feeds each paged driver list to the adapter; a newer value cancels a submit that is still
 * running.
 */
package unnamed

import com.rennovik.transport.mine.FavoritesDriverListActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FavoritesDriverListActivity.favoritesInitCollector() {
    viewModel.pagedDrivers.collectLatest {
        driverAdapter.submitData(it)
    }
}
