/*
 * For each non-empty order number it logs a join_order_pay analytics event, routes to the offline
 * order success screen with the order number and the current pay type, and finishes the activity.
 */
package unnamed

import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.flow.FlowCollector

class OrderSnCollector(
        private val activity: JointOrderPayActivity
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (value.isNullOrEmpty()) return
        MobclickAgent.onEvent(BaseApplication.instance!!, "join_order_pay")
        DRouterRequest.build("/home/OfflineOrderSuccessActivity")
            .withString("orderSn", value)
            .withParam("payType", activity.viewModel.orderState.value?.payType)
            .navigation(null, null)
        activity.finish()
    }
}
