/*
 * Watches the payment view model's event flow for the activity's lifetime. Whenever it emits true,
 * it shows a confirm popup that offers to retry or to leave.
 */
package unnamed

import com.lxj.xpopup.core.PopupInfo
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.rennovik.core.pay.ui.PayingActivity
import com.rennovik.core.ui.popup.ConfirmPopupView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PayingInitViewsSuspend(
    private val activity: PayingActivity
) : suspend () -> Unit {

    override suspend fun invoke() {
        PayingActivity.initialStatus
        // launchIn starts collection in lifecycleScope and returns at once, so invoke does not
        // suspend on the flow.
        activity.viewModel.eventFlow
            .onEach {
                val consult = it
                // The comparison is with true, so false and null emissions show nothing.
                if (consult == true) {
                    val confirmPopupBuilder = ConfirmPopupBuilder().apply {
                        title = "提示"
                        message = "网络开小差了，请稍后再试"
                        confirmText = "重试"
                        cancelText = "取消"
                        // Cancelling closes the payment screen.
                        cancelHandler = { activity.finish() }
                        confirmHandler = {
                            PayingActivity.initialStatus
                            val model = activity.viewModel
                            // Retry only while a payment is still in progress
                            if (model.states["paying"] == true) {
                                // The retry is launched in viewModelScope, so it is tied to the
                                // view model rather than to the activity's lifecycleScope.
                                model.viewModelScope.launch(block = PayingRetrySuspend(model))
                            }
                        }
                    }
                    ConfirmPopupView(activity, confirmPopupBuilder).apply {
                        // Lets the popup grow to the full screen width.
                        popupInfo = PopupInfo().apply { maxWidth = activity.screenWidth }
                    }.show()
                }
            }
            .launchIn(activity.lifecycleScope)
    }
}
