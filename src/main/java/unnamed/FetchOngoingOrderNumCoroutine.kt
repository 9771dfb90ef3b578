/*
 * Fetches the ongoing-order count into the view model's counter, and leaves the counter unchanged
 * on failure or null data.
 */
package unnamed

import com.rennovik.transport.home.vm.CargoOrderViewModel

class FetchOngoingOrderNumCoroutine(private val viewModel: CargoOrderViewModel) {
	suspend fun run() {
		val result = viewModel.repository.fetchCount()
		if (result.isSuccess && result.data != null) {
			viewModel.counterState.value = (result.data as Number).toInt()
		}
	}
}
