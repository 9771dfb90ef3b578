package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.ui.AppSmartActivity

internal suspend fun requestOrderDetail(
    context: AppSmartActivity?,
    event: RouteRequest,
    orderId: String
) {
    context?.showLoading()

    val result = EntryPointLocator
        .fromContext(event.context, OrderRepositoryEntryPoint::class.java)
        .get()
        .loadOrderDetail(orderId)

    // On success the detail is stored on the event under "orderDetail" before the route continues,
    // so later steps can read it.
    if (result.isSuccess && result.data != null) {
        event.put("orderDetail", result.data)
        event.interceptorCallback().onContinue()
    }

    // Any failure interrupts the route before the loading state shows the error.
    if (!result.isSuccess) {
        val exception = HttpException(result.code, result.msg ?: "")
        event.interceptorCallback().onInterrupt()
    }

    if (result.isSuccess && result.data != null) {
        context?.onHttpStatusChange(HttpStatus.COMPLETE)
    }

    if (!result.isSuccess) {
        val exception = HttpException(result.code, result.msg ?: "")
        context?.onHttpStatusChange(HttpStatus.ERROR(exception))
    }
}
