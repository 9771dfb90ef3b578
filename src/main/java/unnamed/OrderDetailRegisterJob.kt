/*
 * Opens the pay-type popup for each non-null price value from the view model.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderDetailRegisterJob(
    private val activity: OrderDetailActivity,
) {
    fun register(): Unit = with(activity) {
        viewModel.priceFlow
            .filterNotNull()
            .onEach {
                showPayTypePopup(
                    it.price,
                    2,
                    orderTaxInvolveItem = it.taxPrice
                )
            }
            .launchIn(lifecycleScope)
    }
}
