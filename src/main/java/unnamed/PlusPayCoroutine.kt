/*
 * Requests a payment auth code for the current order and, on success, hands the returned codes to
 * the pay processor, reporting loading, COMPLETE or ERROR on httpStatusFlow.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.vm.OrderViewModel

suspend fun OrderViewModel.plusPay(
    payType: Int,
    couponCode: String,
    remark: String
) {
    httpStatusFlow.setLoading()
    val result = repository.getAuthCode(
        payType = payType,
        orderSn = orderDetailState.value?.orderSn,
        price = couponCode,
        refId = remark
    )
    val payBean = result.data
    if (result.isSuccess && payBean != null) {
        // pay types 10 and 20 go through different payment flows
        when (payType) {
            // Any other payType starts no payment, but the status below still becomes COMPLETE.
            10 ->
                requirePayProcessor().startPaying(null, payBean.authCode, payBean.orderSn, payBean.txSn, null)

            20 ->
                requirePayProcessor().startPayingSecondary(null, payBean.authCode, payBean.orderSn, payBean.txSn, null)
        }
    }
    // A success without a payload matches neither this branch nor the next, so the status stays as
    // setLoading left it.
    if (result.isSuccess && result.data != null) {
        httpStatusFlow.value = HttpStatus.COMPLETE
    }
    if (!result.isSuccess) {
        // A null message becomes an empty string in the exception.
        httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
    }
}
