/*
 * Saves a co-delivery order and reports progress through httpStatusFlow: loading first, then
 * complete on a successful result with data, or an error on failure.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel
import com.rennovik.transport.home.model.CoDeliveryOrderSavedEvent
import com.rennovik.transport.home.vm.CoDeliveryOrderPayViewModel

internal suspend fun CoDeliveryOrderPayViewModel.saveOrderCoroutine(uiModel: CoDeliveryOrderPayUiModel) {
    httpStatusFlow.setLoading()
    val requestBean = OrderSaveRequestBuilder.buildCoDeliveryOrderSaveRequest(uiModel)
    val result = repository.saveCoDeliveryOrder(requestBean)
    // The saved event, the list-refresh post and the payResultState update all run before the
    // status becomes COMPLETE.
    if (result.isSuccess && result.data != null) {
      val orderId = result.data!!

      EventFlowHub.emit(CoDeliveryOrderSavedEvent(orderId))

      AppHelper.getOrCreate<Any>("__KEY_REFRESH_ORDER_LIST").post(Unit)

      payResultState.value = orderId
    }
    if (result.isSuccess && result.data != null) {
      httpStatusFlow.value = HttpStatus.COMPLETE
    }
    // A success with null data matches no branch, so the status stays loading. A null msg becomes
    // an empty message.
    if (!result.isSuccess) {
      (HttpException(result.code, result.msg ?: "")).let {
        httpStatusFlow.value = HttpStatus.ERROR(it)
      }
    }
  }
