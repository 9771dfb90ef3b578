/*
 * Runs the joint-order submit flow: it checks save status through the fragment's use case, saves
 * the offer amount, logs an analytics event and routes to the pay screen, stopping silently at the
 * first failed step.
 */
package unnamed

import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.fragment.JointOrderFragment
import com.rennovik.transport.home.model.JointOrderUiModel
import com.rennovik.transport.home.model.makeOrder
import com.umeng.analytics.MobclickAgent

suspend fun makeJointOrder(fragment: JointOrderFragment, model: JointOrderUiModel) {
    val makeOrderResultUseCase = fragment.makeOrderResultUIUseCase

    val uiModel = fragment.viewModel.checkSaveOrderStatus()

    if (!makeOrderResultUseCase.invoke(uiModel)) {
        return
    }

    // Reached only when the use case accepts the status.
    val result = fragment.viewModel.saveMyOfferAmount()
    if (result.isFailure) {
        return
    }

    MobclickAgent.onEvent(BaseApplication.instance!!, "join_order_build")

    DRouterRequest.build("/home/JointOrderPayActivity")
        .putExtra("order", model.makeOrder())
        .navigate(null, null)
}
