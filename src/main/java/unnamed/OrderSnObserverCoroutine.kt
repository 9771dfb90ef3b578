/*
 * Collects the view model's orderSnFlow into an OrderSnCollector bound to this activity.
 */
package unnamed

import com.rennovik.transport.home.activity.JointOrderPayActivity

suspend fun JointOrderPayActivity.observeOrderSn() {
    viewModel.orderSnFlow.collect(OrderSnCollector(this))
}
