/*
 * Collects the favourites screen's history flow and gives each emitted driver list to the history
 * adapter. The history group shows only when the view model allows it and the list has entries.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.model.TransportType
import com.rennovik.transport.mine.FavoritesDriverListActivity

class ObserveHistoryFavoritesCoroutine(
    private val activity: FavoritesDriverListActivity
) {
    suspend fun run() {
        val i = FavoritesDriverListActivity.DEFAULT_CODE
        // Run stays suspended here for as long as collection goes on.
        activity.viewModel.historyFlow.collect(HistoryFavoritesCollector(activity))
    }

    class HistoryFavoritesCollector(
        private val activity: FavoritesDriverListActivity
    ) : FlowCollector<List<TransportType.FavDriver>> {
        override suspend fun emit(value: List<TransportType.FavDriver>) {
            val i = FavoritesDriverListActivity.DEFAULT_CODE
            activity.historyAdapter.submitList(value)
            // An empty list hides the group even when historyVisible is true.
            activity.viewBinding.groupHistory.setVisibility(
                if (activity.viewModel.historyVisible && value.isNotEmpty()) View.VISIBLE else View.GONE
            )
        }
    }
}
