package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.core.ui.AppSmartActivity

class RequestReceiveOrderDetailContinuation(
  private val activity: AppSmartActivity?,
  private val request: DRouterRequest,
  private val orderId: String
) {
  /** The receive-order detail, or null when the request failed or answered no data. */
  suspend fun invoke(): OrderDetail? {
    // Loading is shown before the request; the status change below ends it.
    activity?.showLoading()
    val repository = FleetDataSource.getService(
      request.context, OrderRepositoryEntryPoint::class.java
    )!!.get()
    val result = repository.loadReceiveOrderDetail(orderId)
    // A success with null data ends as an error; the caller interrupts the route.
    if (result.isSuccess && result.data != null) {
      activity?.onHttpStatusChange(HttpStatus.COMPLETE)
    }
    if (!result.isSuccess || result.data == null) {
      activity?.onHttpStatusChange(HttpStatus.ERROR(HttpException(result.code, result.msg ?: "")))
    }
    return result.data
  }
}
