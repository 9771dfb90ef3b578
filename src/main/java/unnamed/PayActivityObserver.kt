/*
 * Finishes this pay activity once its view model's payUiFlow delivers a non-null value.
 */
package unnamed

import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity

/**
 * extension function：Activity 观察支付结果
 */
suspend fun CoDeliveryOrderPayActivity.observePayFinish() {
    viewModel.payUiFlow
        .collect(PayFinishCollector(this))
}
