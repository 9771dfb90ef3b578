package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.vm.PaymentDetailViewModel
import kotlinx.coroutines.launch

class PaymentOrderPayAction(
    private val viewModel: PaymentDetailViewModel,
    private val payType: Int,
    private val orderId: String,
    private val payChannel: String,
    private val payToken: String
) {

    suspend operator fun invoke() {
        viewModel.httpStatusFlow.setLoading()
        val result = viewModel.repository.payOrderNew(
            orderType = payType,
            payOrderId = orderId,
            payChannel = payChannel,
            payToken = payToken)

        if (result.isSuccess && result.data != null) {
            if (result.data.needRefresh == 1) {
                // 服务端通知账单是否已调整了，已调整的情况下，支付受理端需要重新拉取账单
                LogUtil2.e("账单已调整，系统刷新后支付")
                // The refetch runs in its own coroutine, and this call returns without setting
                // COMPLETE. FetchPaymentAction sets the status itself.
                viewModel.viewModelScope.launch {
                    FetchPaymentAction(viewModel, orderId).invoke()
                }
                return
            }

            // 10 starts the payment and 20 finishes it. Any other payType calls neither, but still
            // sets COMPLETE.
            if (payType == 10) {
                viewModel.payProcessor.startPay(
                    authCode = result.data.authCode,
                    orderSn = result.data.orderSn,
                    tranSn = result.data.txSn
                )
            } else if (payType == 20) {
                viewModel.payProcessor.finishPay(
                    authCode = result.data.authCode,
                    orderSn = result.data.orderSn,
                    tranSn = result.data.txSn
                )
            }
        }

        if (!result.isSuccess) {
            LogUtil2.e(HttpException(result.code, result.msg ?: "").msg)
        }
        // Success with null data sets no status, so it stays loading.
        if (result.isSuccess && result.data != null) {
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            viewModel.httpStatusFlow.value =
                HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }
    }
}
