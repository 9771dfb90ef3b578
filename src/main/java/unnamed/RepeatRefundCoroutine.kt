/*
 * Submits a refund for one order again and, on success, reloads its refund details, reporting the
 * request state through httpStatusFlow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.vm.RefundDetailViewModel
import kotlinx.coroutines.launch

internal class RepeatRefundCoroutine(
    private val viewModel: RefundDetailViewModel,
    private val orderSn: String
) {
    suspend fun run() {
        // Loading is set before the request and replaced by ERROR or COMPLETE below once
        // repeatRefund returns.
        viewModel.httpStatusFlow.setLoading()
        val result = viewModel.repository.repeatRefund(orderSn)
        if (result.isSuccess) {
            // The reload runs in its own viewModelScope coroutine, so run() sets COMPLETE without
            // waiting for the detail load to finish.
            viewModel.viewModelScope.launch {
                RefundDetailLoader(viewModel, orderSn).load()
            }
        }
        when {
            !result.isSuccess -> viewModel.httpStatusFlow.value =
                HttpStatus.ERROR(HttpException(result.code, (result.msg ?: "")))

            else -> viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }
    }
}
