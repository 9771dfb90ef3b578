package unnamed

import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到支付结果后关闭页面
 */
internal class PayFinishCollector(

    private val activity: CoDeliveryOrderPayActivity

) : FlowCollector<Unit?> {

    override suspend fun emit(value: Unit?) {
        // A null event is ignored; any non-null value finishes the activity.
        if (value != null) {
            activity.finish()
        }
    }
}
