/*
 * Submits a payment for an order. On success, it passes the returned auth code, order number and
 * transaction number to the view model's pay processor, using the method that matches the pay
 * type. When the server flags the bill as changed, it reloads the payment detail through
 * FetchPaymentAction instead of paying. The HTTP status goes to loading first, then to complete or
 * error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.vm.PaymentDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentOrderPayAction(
    private val viewModel: PaymentDetailViewModel,
    private val payType: Int,
    private val orderId: String,
    private val payChannel: String,
    private val payToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.httpStatusFlow.setLoading()
        val result = viewModel.repository.payOrderNew(payType, orderId, payChannel, payToken)

        if (result.isSuccess && result.data != null) {
            if (result.data.needRefresh == 1) {
                // 服务端通知账单是否已调整了，已调整的情况下，支付受理端需要重新拉取账单
                LogUtil2.e("账单已调整，系统刷新后支付")
                // The reload is launched in viewModelScope and not awaited, so invoke returns
                // before it finishes.
                viewModel.viewModelScope.launch {
                    FetchPaymentAction(viewModel, orderId).invoke()
                }
                // This return skips the status updates below, so the launched FetchPaymentAction
                // decides the final status by setting it to loading and then to its own result.
                return
            }

            // 10 (WeChat Pay) and 20 (Alipay) open the paying screen with that pay type. Any other
            // payType opens nothing, but still sets COMPLETE.
            if (payType == 10) {
                viewModel.payProcessor.startPaying(null, result.data.authCode, result.data.orderSn, result.data.txSn, null)
            } else if (payType == 20) {
                viewModel.payProcessor.startPayingSecondary(null, result.data.authCode, result.data.orderSn, result.data.txSn, null)
            }
        }

        if (!result.isSuccess) {
            // A failure is logged here and is also set as the error status below.
            LogUtil2.e(HttpException(result.code, result.msg ?: "").msg)
        }
        // Success sets COMPLETE, with or without data.
        if (result.isSuccess) {
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            viewModel.httpStatusFlow.value =
                HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }
    }
}
