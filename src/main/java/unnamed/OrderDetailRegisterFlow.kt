/*
 * Collects the view model's status flow in the activity's lifecycle scope. Each emission starts
 * OrderDetailStatusCoroutine for this activity, held back until the lifecycle is resumed.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun OrderDetailActivity.orderDetailRegisterFlow() {
    viewModel.statusFlow.onEach {
        lifecycleScope.launchWhenResumed { OrderDetailStatusCoroutine(this@orderDetailRegisterFlow, null).invokeSuspend(Result.success(Unit)) }
    }.launchIn(lifecycleScope)
}
