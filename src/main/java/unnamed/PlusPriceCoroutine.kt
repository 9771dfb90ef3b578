/*
 * Requests a price increase for the current order through the view model's repository. On success
 * it publishes a PlusPriceBean and then COMPLETE after first setting loading; on failure it
 * publishes ERROR with the response code and message.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.model.PlusPriceBean
import com.rennovik.transport.order.vm.OrderViewModel

/**
 * 追加价格 异步任务
 */
internal class PlusPriceCoroutine(
    private val viewModel: OrderViewModel,
    private val priceSn: String,
    private val priceType: String?
) {
    suspend fun run() {
        viewModel.httpStatusFlow.setLoading()

        // orderSn is null when no order detail is loaded yet, and it is passed to the repository
        // as it is.
        val orderSn = viewModel.orderDetailState.value?.orderSn

        val result = viewModel.repository.plusPrice(
            orderSn,
            priceSn,
            priceType
        )

        if (result.isSuccess && result.data != null) {
            viewModel.payResultFlow.value = PlusPriceBean(priceSn, result.data!!)
        }

        if (result.isSuccess && result.data != null) {
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }

        if (!result.isSuccess) {
            viewModel.httpStatusFlow.value = HttpStatus.ERROR(
                HttpException(result.code, result.msg.orEmpty())
            )
        }
    }
}
