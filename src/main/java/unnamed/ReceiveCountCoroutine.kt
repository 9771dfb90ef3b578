/*
 * Posts an empty parameter map to the receiver order count endpoint. On success with data it
 * stores the count in mainFlow and sets COMPLETE; on failure it sets ERROR.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.order.vm.OrderMainViewModel
import com.google.gson.reflect.TypeToken

val URL_RECEIVE_COUNT = "oms/order/jointDistribution/receiverOrderCount"

suspend fun receiveCount(viewModel: OrderMainViewModel) {
    // The TypeToken gives the helper Int as the target type for the response data.
    val result: HttpResult<Int> =
        HttpRequestHelper.postForResult(viewModel.repository.httpProcessor,
            URL_RECEIVE_COUNT,
            paramOf(),
            object : TypeToken<Int>() {}.type
        )

    // A success with null data updates neither mainFlow nor httpStatusFlow.
    if (result.isSuccess() && result.data != null) {
        val receiverOrderCount = result.data!!
        viewModel.mainFlow.value = receiverOrderCount.toInt()
    }

    if (result.isSuccess() && result.data != null) {
        val data = result.data
        viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
    }

    if (!result.isSuccess()) {
        // A null msg becomes an empty string.
        val exception = HttpException(result.code, result.msg ?: "")
        viewModel.httpStatusFlow.value = HttpStatus.ERROR(exception)
    }
}
