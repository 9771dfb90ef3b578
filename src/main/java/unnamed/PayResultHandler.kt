/*
 * Reacts to a payment outcome on the paying screen. When the payment came from an order or extra
 * flow, it returns the outcome to the caller as an activity result and closes; otherwise it shows
 * success or failure in place and broadcasts a PayEvent.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.rennovik.core.pay.R
import com.rennovik.core.pay.event.PayEvent
import com.rennovik.core.pay.ui.PayingActivity
import kotlinx.coroutines.flow.FlowCollector

class PayResultHandler(
    private val activity: PayingActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be Booleans; PayStatusObserverJob drops nulls before they arrive.
        val success = value as Boolean

        val isPayFromOrder = "payOrder" == activity.viewModel.payFrom
        val isPayFromExtra = "payExtral" == activity.viewModel.payFrom

        if (isPayFromOrder || isPayFromExtra) {
            val data = Intent().apply {
                putExtra("payFrom", activity.viewModel.payFrom ?: "")
                putExtra("orderSn", activity.viewModel.orderSn ?: "")

                // payResult is 0 on success and 1 on failure.
                if (success) {
                    putExtra("payResult", 0)
                } else {
                    putExtra("payResult", 1)
                }
            }
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()

            // Returning here means no PayEvent is posted for these two sources.
            return
        }

        if (success) {
            activity.viewBinding.statusImage.setImageResource(R.drawable.pay_ic_pay_success)
            activity.viewBinding.statusText.setText("支付成功")

            // Only senders paying online get the share panel, whose button closes with RESULT_OK.
            if ("payFromSenderOnline" == activity.viewModel.payFrom) {
                activity.viewBinding.flShare.visibility = View.VISIBLE
                activity.viewBinding.tvShare.setOnClickListener {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        } else {
            activity.viewBinding.statusImage.setImageResource(R.drawable.pay_ic_pay_fail)
            activity.viewBinding.statusText.setText("支付失败")
        }
        AppHelper.getOrCreate<PayEvent>("payOrder").post(PayEvent(activity.viewModel.extras["orderSn"] as String? ?: "", true))
    }
}
