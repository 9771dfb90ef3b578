/*
 * Loads one refund by id. It marks the status as loading, publishes the bean and COMPLETE when the
 * call succeeds with data, and publishes ERROR with the response code and message when the call
 * fails.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.model.RefundDetailBean
import com.rennovik.transport.order.vm.RefundDetailViewModel

internal class RefundDetailLoader(
    private val viewModel: RefundDetailViewModel,
    private val refundId: String,
) {

    suspend fun load() {
        viewModel.httpStatusFlow.setLoading()
        val response = viewModel.repository.getRefundDetail(refundId)
        if (response.isSuccess && response.data != null) {
            val refund: RefundDetailBean = response.data as RefundDetailBean
            viewModel.refundFlow.value = refund
        }
        if (response.isSuccess && response.data != null) {
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }
        // A success with null data sets neither state, so the status stays at loading.
        if (!response.isSuccess) {
            viewModel.httpStatusFlow.value = HttpStatus.ERROR(
                HttpException(response.code, response.msg ?: "")
            )
        }
    }
}
