/*
 * Loads an order's detail before a route proceeds. It shows loading, fetches the detail, and then
 * either stores the detail and continues the route or interrupts it. Finally it tells the activity
 * whether the request completed or failed.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.ui.AppSmartActivity

internal suspend fun requestOrderDetail(
    context: AppSmartActivity?,
    event: DRouterRequest,
    orderId: String
) {
    // A null context skips all loading and status UI, but the route callback still runs.
    context?.showLoading()

    // The !! makes a missing service throw instead of interrupting the route.
    val result = FleetDataSource
        .getService(event.context, OrderRepositoryEntryPoint::class.java)!!
        .get()
        .loadOrderDetail(orderId)

    if (result.isSuccess && result.data != null) {
        // Stored under the key "orderDetail" in the route's bundle before the route continues.
        event.bundle.putParcelable("orderDetail", result.data)
        event.callback().onContinue()
    }

    // Success with null data counts as failure, so exactly one of onContinue or onInterrupt runs.
    if (!result.isSuccess || result.data == null) {
        val exception = HttpException(result.code, result.msg ?: "")
        event.callback().onInterrupt()
    }

    if (result.isSuccess && result.data != null) {
        context?.onHttpStatusChange(HttpStatus.COMPLETE)
    }

    // Status is reported after the route callback, using the same success test as above.
    if (!result.isSuccess || result.data == null) {
        val exception = HttpException(result.code, result.msg ?: "")
        context?.onHttpStatusChange(HttpStatus.ERROR(exception))
    }
}
