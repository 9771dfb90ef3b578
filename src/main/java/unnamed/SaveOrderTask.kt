/*
 * Sets the status flow to loading, builds a save request from the UI model and saves it through
 * the repository. On success with an order id it emits a saved event, posts to the order list
 * refresh channel, stores the id in orderSnFlow and marks the status complete; on failure it sets
 * an error carrying the result code and message.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.JointOrderPayUiModel
import com.rennovik.transport.home.model.JointOrderSavedEvent
import com.rennovik.transport.home.vm.JointOrderPayViewModel

/**
 * 功能：联运单保存任务。
 */
suspend fun JointOrderPayViewModel.SaveOrderTask(uiModel: JointOrderPayUiModel) {
    httpStatusFlow.setLoading()
    val saveRequest = OrderSaveRequestBuilder.buildJointOrderSaveRequest(uiModel)

    val result = orderRepository.saveJointOrder(saveRequest)
    if (result.isSuccess && result.data != null) {
        val orderId = result.data
        EventFlowHub.emit(JointOrderSavedEvent(orderId))
        AppHelper.getOrCreate<Unit>("__KEY_REFRESH_ORDER_LIST").post(Unit)
        orderSnFlow.value = orderId
    }

    if (result.isSuccess && result.data != null)
        httpStatusFlow.value = HttpStatus.COMPLETE
    if (!result.isSuccess)
        httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
}
