/*
 * Fetches the ongoing order count into counterFlow. A failed call or a call without data leaves
 * the previous count untouched.
 */
package unnamed

import com.rennovik.transport.home.vm.CoDeliveryViewModel

internal class OngoingOrderNumFetcher(private val viewModel: CoDeliveryViewModel) {

    suspend fun fetch() {
        val result = viewModel.repository.fetchCount()
        if (result.isSuccess && result.data != null) {
            viewModel.counterFlow.value = (result.data as Number).toInt()
        }
    }
}
