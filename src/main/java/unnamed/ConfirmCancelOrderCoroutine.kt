/*
 * Cancels an order through the view model. It sets the status flow to loading and sends the cancel
 * request for the view model's orderSn and the given id. On success it emits Success on
 * cancelChannel, then sets COMPLETE; on failure it sets ERROR.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.order.model.CancelOrderResult
import com.rennovik.transport.order.vm.CancelViewModel

suspend fun confirmCancelOrder(viewModel: CancelViewModel, orderId: String) {
    viewModel.httpStatusFlow.setLoading()
    val result: HttpResult<*> = viewModel.cancelOrder(
        viewModel.orderSn,
        orderId
    )
    if (result.isSuccess()) {
        // Success is emitted before the status turns COMPLETE.
        viewModel.cancelChannel.emit(CancelOrderResult.Success)
        viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
    }
    if (!result.isSuccess()) {
        // A null msg becomes an empty string.
        val exception = HttpException(result.code, result.msg ?: "")
        viewModel.httpStatusFlow.value = HttpStatus.ERROR(exception)
    }
}
