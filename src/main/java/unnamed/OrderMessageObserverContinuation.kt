/*
 * Feeds the order message view model's paging data into the activity's list adapter.
 */
package unnamed

import com.rennovik.transport.message.OrderMessageActivity
import com.rennovik.transport.message.vm.OrderMessageListViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeOrderMessages(activity: OrderMessageActivity) {
    val messageViewModel: OrderMessageListViewModel = activity.viewModel
    val pagingFlow = messageViewModel.pagingFlow
    // collectLatest cancels a still-running submission when newer paging data arrives. As a
    // result, only the newest generation keeps feeding the adapter.
    pagingFlow.collectLatest { pagingData ->
        activity.submitPagingData(pagingData)
    }
}
