/*
 * Saves a cargo order built from the UI model and, when the save returns an order number, requests
 * prepayment info for it and hands that to the pay job for the chosen payment type. Loading is set
 * first. A successful save also emits a saved event and posts an order list refresh. The final
 * status is COMPLETE or ERROR from the prepay result.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.pay.model.PayBean
import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.CargoOrderSavedEvent
import com.rennovik.transport.home.vm.CargoOrderPayViewModel

/**保存并支付 [paymentType] 支付类型*/
suspend fun CargoOrderPayViewModel.saveAndPayOrder(uiModel: CargoOrderPayUiModel, paymentType: Int, longitude: Double, latitude: Double) {
    /*保存订单*/
    httpStatusFlow.setLoading()
    val bean = OrderSaveRequestBuilder.buildCargoOrderSaveRequest(uiModel)
    /*请求中*/

    val saved = repository.saveCargoOrder(bean)
    if (saved.isSuccess && saved.data != null) {
        /*发出订单保存事件*/
        EventFlowHub.emit(CargoOrderSavedEvent(saved.data.orEmpty()))
        /*刷新订单列表*/
        AppHelper.getOrCreate<Unit>("__KEY_REFRESH_ORDER_LIST").post(Unit)
    }

    /*请求预支付信息*/
    val payed = when {
        // A save that failed or returned no order number is carried into the prepay result with
        // its own code and message, and no prepay request is made.
        saved.isSuccess && saved.data != null -> {
            val orderSn = saved.data.orEmpty()
            // Coordinates are sent as their Double.toString text.
            repository.fetchPayInfo(paymentType, orderSn, longitude.toString(), latitude.toString())
        }
        else -> HttpResult.failure<PayBean>(saved.code, saved.msg)
    }

    /*开始支付*/
    if (payed.isSuccess && payed.data != null) {
        payed.data?.let {
            // 10 uses startPaying and 20 uses startPayingSecondary. Any other type starts no
            // payment, but payTypeState is still set below.
            when (paymentType) {
                10 -> job.startPaying(null, it.authCode, it.orderSn, it.txSn, "payFromSenderOnline")
                20 -> job.startPayingSecondary(null, it.authCode, it.orderSn, it.txSn, "payFromSenderOnline")
            }
        }
        payTypeState.value = Unit
    }

    /*请求成功*/
    if (payed.isSuccess && payed.data != null) {
        httpStatusFlow.value = HttpStatus.COMPLETE
    }

    /*请求失败*/
    if (!payed.isSuccess) {
        httpStatusFlow.value = HttpStatus.ERROR(HttpException(payed.code, payed.msg.orEmpty()))
    }

}
