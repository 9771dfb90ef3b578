/*
 * Loads the old payment detail for an id. It publishes the data into refundFlow when present and
 * sets the status to COMPLETE or ERROR from the result.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.vm.PaymentDetailViewModel

suspend fun PaymentDetailViewModel.fetchPaymentDetailOld(paymentId: String) {
    val refund = repository.getPaymentDetailOld(paymentId)
    if (refund.isSuccess && refund.data != null) {
        refundFlow.value = refund.data
    }

    /*请求成功*/
    if (refund.isSuccess) {
        httpStatusFlow.value = HttpStatus.COMPLETE
    }

    /*请求失败*/
    if (!refund.isSuccess) {
        httpStatusFlow.value = HttpStatus.ERROR(HttpException(refund.code, refund.msg.orEmpty()))
    }
}
