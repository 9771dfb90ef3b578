/*
 * Keeps the pay screen's offer amount field in step with the view model's order state.
 */
package unnamed

import com.rennovik.transport.home.activity.CargoOrderPayActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun CargoOrderPayActivity.observeOfferAmount() {
    // Null states are skipped, and each state is mapped to its offer amount. Consecutive equal
    // amounts are dropped before the field is written.
    OfferAmountFlow(viewModel.orderState.filterNotNull())
        .distinctUntilChanged()
        .collect(OfferAmountEditTextCollector(this))
}
