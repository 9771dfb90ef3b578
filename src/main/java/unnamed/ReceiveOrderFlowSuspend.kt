/*
 * Forwards each non-null popup item from the detail view model to the pay view model's
 * transport-type handler, collecting for the activity's lifetime.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReceiveOrderFlowSuspend(
    private val activity: ReceiveOrderDetailActivity
) : suspend () -> Unit {

    override suspend fun invoke() {
        ReceiveOrderDetailActivity.defaultIndex
        activity.viewModel.popupItems.filterNotNull().onEach {
            val model = activity.payViewModel
            // Nothing happens unless the pay view model is a BasePopupView. Both order numbers are
            // read from the activity.
            if (model is BasePopupView) {
                model.onTransportTypeSelected(model, it, activity.orderSn, activity.orderSnCopy)
            }
        }.launchIn(activity.lifecycleScope)
    }
}
