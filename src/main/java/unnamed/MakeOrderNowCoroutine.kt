/*
 * Submits an order only after two gates pass: the save-status check and saving the offer amount.
 * It then records an analytics event and opens the pay screen.
 */
package unnamed

import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoOrderUiModel
import com.rennovik.transport.home.model.makeOrderNow
import com.umeng.analytics.MobclickAgent

suspend fun CargoOrderFragment.submitOrderNow(model: CargoOrderUiModel) {
    val makeOrderResultUseCase = makeOrderResultUIUseCase
    // A false result from the use case ends the submit before anything is saved.
    val isValid = makeOrderResultUseCase(viewModel.checkSaveOrderStatus())
    if (!isValid) return
    val result = viewModel.saveMyOfferAmount()
    // A failed save also stops here, so no event is logged and no navigation happens.
    if (result.isFailure) return
    MobclickAgent.onEvent(BaseApplication.instance!!, "pull_goods_build")

    // The pay screen receives the order built from the model under the key "order".
    DRouterRequest.route("/home/OrderPayActivity")
        .putParcelable(
            "order",
            model.makeOrderNow()
        )
        .navigate(null, null)
}
