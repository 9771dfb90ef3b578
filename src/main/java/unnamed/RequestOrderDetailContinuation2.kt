package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.core.ui.AppSmartActivity

class RequestOrderDetailContinuation2(
  private val activity: AppSmartActivity?,
  private val request: Router2,
  private val orderId: String
) {
  suspend fun invoke() {
    // Loading is shown before the request; every branch below reports status only after its
    // callback.
    activity?.showLoading()
    val repository = FleetDataSource.getService(
      request.context, ValueProvider3::class.java
    ).get()
    val result = repository.loadReceiveOrderDetail(orderId)
    // A success with null data fires no callback and no status change.
    if (result.isSuccess && result.data != null) {
      request.putData("orderDetail", result.data as OrderDetail)
      request.callback().onSuccess()
    }
    if (!result.isSuccess) {
      HttpException(result.code, result.msg ?: "")
      request.callback().onFailure()
    }
    // Status is reported only after the success callback has run.
    if (result.isSuccess && result.data != null) {
      activity?.onHttpStatusChange(HttpStatus.COMPLETE)
    }
    if (!result.isSuccess) {
      activity?.onHttpStatusChange(HttpStatus.ERROR(HttpException(result.code, result.msg ?: "")))
    }
  }
}
