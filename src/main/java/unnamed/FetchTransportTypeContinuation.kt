/*
 * Loads the transport type dictionary for the current order: the filtered list is emitted as an
 * order-loaded event, and the HTTP status flow moves from loading to complete, or to error on
 * failure.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.root.model.TransportTypeBean
import com.rennovik.transport.order.vm.OrderViewModel
import com.google.gson.reflect.TypeToken

suspend fun OrderViewModel.fetchTransportType() {
    httpStatusFlow.showLoading()
    // Orders of type 5 use the order-together transport type dictionary
    val response: HttpResult<List<TransportTypeBean>> = if (orderDetail.value?.orderType != 5) {
        repository.httpProcessor.get(
            "resource/dict/transportType",
            null,
            object : TypeToken<List<TransportTypeBean>>() {}.type
        )
    } else {
        repository.httpProcessor.get(
            "resource/dict/orderTogetherTransportType",
            null,
            object : TypeToken<List<TransportTypeBean>>() {}.type
        )
    }
    if (response.isSuccess && response.data != null) {
        // Transport types with fleet type 2 are left out
        _orderLoadedEvents.emit(response.data!!.filter { it.fleetType != 2 }.toMutableList())
    }

    // COMPLETE is set only after the list has been emitted.
    if (response.isSuccess && response.data != null) {
        httpStatusFlow.value = HttpStatus.COMPLETE
    }

    // A successful response with null data leaves the status at loading.
    if (!response.isSuccess) {
        // A missing message becomes an empty string.
        val exception = HttpException(response.code, response.msg ?: "")
        httpStatusFlow.value = HttpStatus.ERROR(exception)
    }
}
