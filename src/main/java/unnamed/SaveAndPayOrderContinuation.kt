/*
 * Saves a joint order, then requests payment info for the returned order serial and starts payment
 * on the chosen channel, all in one viewModelScope coroutine. The loading state is set first. A
 * successful save is announced through EventFlowHub, and order lists are told to refresh through
 * MessageBus before payment is requested. A failed save, or one with no data, becomes a failure
 * pay result carrying the save's code and message. The status update at the end therefore covers
 * both steps.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.pay.model.PayBean
import com.rennovik.transport.home.model.JointOrderPayUiModel
import com.rennovik.transport.home.model.JointOrderSavedEvent
import com.rennovik.transport.home.vm.JointOrderPayViewModel
import kotlinx.coroutines.launch

/** 保存并支付订单（聚合订单） */
fun JointOrderPayViewModel.saveAndPayOrder(
    payUiModel: JointOrderPayUiModel,
    payChannelId: Int,
    payChannelFee: Double,
    wxChannelFee: Double,
) {
    viewModelScope.launch {
        httpStatusFlow.setLoading()
        // 1. 保存订单
        val saveParam = OrderSaveRequestBuilder.buildJointOrderSaveRequest(payUiModel)
        val saveResult = orderRepository.saveJointOrder(saveParam)
        if (saveResult.isSuccess && saveResult.data != null) {
            val jointOrderSn = saveResult.data
            EventFlowHub.emit(JointOrderSavedEvent(jointOrderSn))
            MessageBus.get<Unit>("__KEY_REFRESH_ORDER_LIST").post(Unit)
        }
        // 2. 发起支付
        val payResult: HttpResult<PayBean> = if (!saveResult.isSuccess || saveResult.data == null) {
            HttpResult.failure(saveResult.code, saveResult.msg)
        } else {
            val jointOrderSn = saveResult.data
            orderRepository.fetchPayInfo(
                payChannelId,
                jointOrderSn,
                payChannelFee.toString(),
                wxChannelFee.toString()
            )
        }
        if (payResult.isSuccess && payResult.data != null) {
            val payBean = payResult.data
            // Only channel ids 10 and 20 call payProcessor. Any other id still emits
            // payResultState and sets COMPLETE.
            when (payChannelId) {
                10 -> {
                    payProcessor.startPaying(
                        null,
                        payBean.authCode,
                        payBean.orderSn,
                        payBean.txSn,
                        "payFromSenderOnline"
                    )
                }

                20 -> {
                    payProcessor.startPayingSecondary(
                        null,
                        payBean.authCode,
                        payBean.orderSn,
                        payBean.txSn,
                        "payFromSenderOnline"
                    )
                }
            }
            payResultState.emit(Unit)  // 通知页面
        }
        if (payResult.isSuccess && payResult.data != null) {
            httpStatusFlow.value = HttpStatus.COMPLETE
        }
        // A successful result with null data matches neither branch, so the status stays at
        // loading.
        if (!payResult.isSuccess) {
            val netError = HttpException(payResult.code, payResult.msg.orEmpty())
            httpStatusFlow.value = HttpStatus.ERROR(netError)
        }
    }
}
