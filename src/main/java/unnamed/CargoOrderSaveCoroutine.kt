/*
 * Saves a cargo order built from a pay UI model through the view model's repository and reflects
 * the outcome in the view model's HTTP status flow. Loading is set first. A successful response
 * with data emits a saved event, posts a refresh signal for the order list, stores the data in
 * orderSnState and marks COMPLETE. An unsuccessful response becomes ERROR.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.CargoOrderSavedEvent
import com.rennovik.transport.home.vm.CargoOrderPayViewModel

class CargoOrderSaveCoroutine(
    private val model: CargoOrderPayViewModel,
    private val payModel: CargoOrderPayUiModel
) {
    suspend operator fun invoke() {

        model.httpStatusFlow.setLoading()
        val parameter = OrderSaveRequestBuilder.buildCargoOrderSaveRequest(payModel)
        val resp = model.repository.saveCargoOrder(parameter)
        resp.takeIf { it.isSuccess && it.data != null }?.data?.let {
            EventFlowHub.emit(CargoOrderSavedEvent(it))
            AppHelper.getOrCreate<Unit>("__KEY_REFRESH_ORDER_LIST").post(Unit)
            model.orderSnState.value = it
        }

        resp.takeIf { it.isSuccess && it.data != null }?.data
            ?.let {
                model.httpStatusFlow.value = HttpStatus.COMPLETE
            }


        // A response that succeeds with null data matches neither branch, so the status stays at
        // loading.
        resp.takeUnless { it.isSuccess }
            ?.let {
                // A null msg becomes an empty message.
                val ex = HttpException(it.code, it.msg ?: "")
                model.httpStatusFlow.value = HttpStatus.ERROR(ex)
            }
    }
}
