/*
 * Collects viewModel.statusFlow in lifecycleScope and ignores each emitted value, using it only to
 * launch another OrderStatusCheckTask run through ReceiveOrderDetailLifecycleCollector.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun ReceiveOrderDetailActivity.ReceiveOrderDetailRegisterFlow() {
    viewModel.statusFlow.onEach {
        ReceiveOrderDetailLifecycleCollector()
    }.launchIn(lifecycleScope)
}
