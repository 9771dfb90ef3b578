/*
 * Reacts to each new order number. Empty numbers are ignored. Any other number logs an analytics
 * event, opens the offline order success screen with that number and the current pay type, and
 * then closes the pay activity.
 */
package unnamed

import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.flow.FlowCollector

class PullGoodsPayCollector(
    private val activity: CargoOrderPayActivity
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (value.isNullOrEmpty()) {
            return
        }
        // Throws if the application instance is null.
        MobclickAgent.onEvent(BaseApplication.instance!!, "pull_goods_pay")
        DRouterRequest.build("/home/OfflineOrderSuccessActivity")
            .withString(
                "orderSn",
                value
            )
            .withObject(
                "payType",
                activity.viewModel.orderLiveData.value?.payType
            )
            .navigate(null, null)
        // Finishing after navigate takes the pay screen off the back stack once the next screen
        // has been requested.
        activity.finish()
    }
}
