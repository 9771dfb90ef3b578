package unnamed

import android.app.Activity
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到支付结果后关闭页面
 */
internal class PayFinishCollector(

    private val activity: Activity

) : FlowCollector<Unit?> {

    override suspend fun emit(value: Unit?) {
        // A null event is ignored; any non-null value finishes the activity. The cargo order's pay
        // screen (CargoOrderPayActivity) first records the payment analytics event.
        if (value != null) {
            if (activity is CargoOrderPayActivity) {
                MobclickAgent.onEvent(
                    BaseApplication.instance!!,
                    "pull_goods_pay"
                )
            }
            activity.finish()
        }
    }
}
