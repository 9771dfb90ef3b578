/*
 * Loads one order's payment detail into the view model. It sets the HTTP status to loading, stores
 * the returned data in payFlow, then marks the status complete, or sets it to an error built from
 * the result code and message.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.vm.PaymentDetailViewModel

class FetchPaymentAction(
    private val viewModel: PaymentDetailViewModel,
    private val orderId: String
) {

    suspend operator fun invoke() {
        viewModel.httpStatusFlow.setLoading()
        val result = viewModel.repository.getPaymentDetail(orderSn = orderId)

        if (result.isSuccess && result.data != null) {
            viewModel.payFlow.value = result.data
        }

        // A success with null data sets neither COMPLETE nor ERROR, so the status stays at
        // loading.
        if (result.isSuccess && result.data != null) {
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            viewModel.httpStatusFlow.value =
                HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }
    }
}
