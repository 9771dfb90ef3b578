/*
 * Navigates to the pay screen with the built order, but only when the fragment's result use case
 * accepts the view model's save-order status.
 */
package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import com.rennovik.transport.home.model.makeOrder

suspend fun makeCoDeliveryOrder(fragment: CoDeliveryFragment, data: CoDeliveryOrderUiModel) {
    val useCase = fragment.makeOrderResultUIUseCase
    if (useCase.invoke(fragment.viewModel.checkSaveOrderStatus())) {
        DRouterRequest.of("/home/CoDeliveryOrderPayActivity")
            .withParam("order", data.makeOrder())
            .navigate(null, null)
    }
}
