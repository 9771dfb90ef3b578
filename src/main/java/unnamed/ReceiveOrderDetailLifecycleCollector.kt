/*
 * Launches, without waiting, a coroutine in lifecycleScope that runs an OrderStatusCheckTask for
 * this activity once it is at least resumed.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity

suspend fun ReceiveOrderDetailActivity.ReceiveOrderDetailLifecycleCollector() {
    lifecycleScope.launchWhenResumed {
        OrderStatusCheckTask(this@ReceiveOrderDetailLifecycleCollector).run()
    }
}
