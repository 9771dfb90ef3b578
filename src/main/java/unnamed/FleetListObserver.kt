package unnamed

import com.rennovik.transport.mine.FleetListActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun FleetListActivity.collectPagingData() {
    // collectLatest cancels a pending submit when a newer PagingData arrives.
    viewModel.pagingFlow.collectLatest {
        adapter.submitData(it)
    }
}
