/*
 * Runs one extra payment: marks loading, asks the repository to pay with the given mode and two
 * extras for the current order, then starts the matching payment processor and reports complete or
 * error through httpStatusFlow.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.vm.OrderViewModel

internal class ExtraPayJob(
    private val viewModel: OrderViewModel,
    private val payMode: Int,
    private val extraOne: String,
    private val extraTwo: String
) {
    suspend fun run() {
        viewModel.httpStatusFlow.setLoading()

        // With no order detail, an empty order number is sent.
        val orderSn = (viewModel.orderDetailState.value)?.orderSn ?: ""
        val result = viewModel.repository.payExtra(payMode, orderSn, extraOne, extraTwo)

        if (result.isSuccess && result.data != null) {
            val payBean = result.data!!
            // Any mode other than 10 or 20 starts no payment yet still ends in COMPLETE.
            when (payMode) {
                10 -> viewModel.requirePayProcessor().startPaying(null, payBean.authCode, payBean.orderSn, payBean.txSn, null)
                20 -> viewModel.requirePayProcessor().startPayingSecondary(null, payBean.authCode, payBean.orderSn, payBean.txSn, null)
            }
        }

        if (result.isSuccess && result.data != null) {
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }

        if (!result.isSuccess) {
            val e = HttpException(result.code, result.msg ?: "")
            viewModel.httpStatusFlow.value = HttpStatus.ERROR(e)
        }
    }
}
