/*
 * Saves a co-delivery order, then fetches pay info for the saved result and starts payment through
 * the processor that payId selects. A failed save becomes a failed pay result carrying the save's
 * code and message, so a single error step covers both requests. Status ends as COMPLETE or ERROR;
 * a successful pay response with null data leaves it loading.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.pay.model.PayBean
import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel
import com.rennovik.transport.home.model.CoDeliveryOrderSavedEvent
import com.rennovik.transport.home.vm.CoDeliveryOrderPayViewModel

suspend fun saveAndPayOrderCoroutine(viewModel: CoDeliveryOrderPayViewModel, uiModel: CoDeliveryOrderPayUiModel, payId: Int, amount: Double) {
    viewModel.httpStatusFlow.setLoading()
    val saveRequest = OrderSaveRequestBuilder.buildCoDeliveryOrderSaveRequest(uiModel)
    val saveResult = viewModel.repository.saveCoDeliveryOrder(saveRequest)
    if (saveResult.isSuccess && saveResult.data != null) {
        EventFlowHub.emit(CoDeliveryOrderSavedEvent(saveResult.data!!))
        // Tells the order list to refresh; this happens only when the save succeeded with data.
        AppHelper.getOrCreate<Unit>("__KEY_REFRESH_ORDER_LIST").post(Unit)
    }
    val payResult = if (saveResult.isSuccess && saveResult.data != null) {
        // amount is sent as Double.toString, e.g. 12.5 gives "12.5" and 10.0 gives "10.0"; the
        // final argument is null.
        viewModel.repository.fetchPayInfo(payId, saveResult.data!!, amount.toString(), null as String?)
    } else {
        // Skips the pay request and passes the save failure on to the error step.
        HttpResult.failure<PayBean>(saveResult.code, saveResult.msg)
    }
    if (payResult.isSuccess && payResult.data != null) {
        val payBean = payResult.data!!
        // Only ids 10 and 20 start a payment; any other id still sets payUiState and COMPLETE.
        when (payId) {
            10 -> viewModel.payProcessor.startPaying(null, payBean.authCode, payBean.orderSn, payBean.txSn, "payFromSenderOnline")
            20 -> viewModel.payProcessor.startPayingSecondary(null, payBean.authCode, payBean.orderSn, payBean.txSn, "payFromSenderOnline")
        }
        viewModel.payUiState.value = Unit
    }
    if (payResult.isSuccess && payResult.data != null) {
        val payBean = payResult.data!!
        viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
    }
    if (!payResult.isSuccess) {
        viewModel.httpStatusFlow.value = HttpStatus.ERROR(HttpException(payResult.code, payResult.msg ?: ""))
    }
}
