/*
 * Saves the current order's route through the repository after setting the HTTP status to loading.
 * On success it sets changeFlow to true and then the status to COMPLETE. On failure the status
 * becomes ERROR with an HttpException built from the result's code and message.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.vm.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class SaveRouteLambda(
    private val viewModel: OrderViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Set loading status
        viewModel.httpStatusFlow.setLoading()

        // Get current order and save route
        val order = viewModel.orderDetailState.value
        // The order is read once, right before saving, so later edits do not reach this request.
        val result = viewModel.repository.saveRoute(order)
        if (result.isSuccess()) {
            viewModel.changeFlow.value = true
        }
        if (result.isSuccess()) {
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess()) {
            viewModel.httpStatusFlow.value = HttpStatus.ERROR(
                HttpException(result.code, result.msg ?: "")
            )
        }
    }
}
