package unnamed

import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.flow.FlowCollector

internal class CargoOrderPayFinishCollector(
    private val self: CargoOrderPayActivity
) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        // Null events are ignored; any other event records the payment analytics event, then
        // finishes the activity.
        if (value != null) {
            MobclickAgent.onEvent(
                BaseApplication.instance!!,
                "pull_goods_pay"
            )
            self.finish()
        }
    }
}
