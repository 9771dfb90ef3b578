/*
 * Resets the delivery form whenever EventFlowHub emits an order-saved event: once the fragment is
 * resumed, its scroll view goes back to the top and the view model's order becomes the default
 * model.
 */
package unnamed

import androidx.lifecycle.whenResumed
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.model.CoDeliveryOrderSavedEvent
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class OrderSavedEventObserver(private val fragment: CoDeliveryFragment) {
    suspend fun observe() {
        EventFlowHub.flowFor(CoDeliveryOrderSavedEvent::class)
            .collectLatest {
                fragment.whenResumed {
                    fragment.binding?.scrollView?.setScrollY(0)
                    fragment.viewModel.orderFlow.update {
                        CoDeliveryOrderUiModel.DEFAULT
                    }
                }
            }
    }
}
