/*
 * Handles payment results for the joint order pay screen. A null value is ignored. Any non-null
 * value records an analytics event and closes the activity.
 */
package unnamed

import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.flow.FlowCollector

class JointOrderPayFinishCollector(private val activity: JointOrderPayActivity): FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        value ?: return
        // UMMob埋点
        MobclickAgent.onEvent(BaseApplication.instance!!, "join_order_pay")
        activity.finish()
    }
}
