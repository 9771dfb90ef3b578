package unnamed

import com.rennovik.transport.home.activity.CargoOrderPayActivity
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun CargoOrderPayActivity.observeOfferAmount() {
    // distinctUntilChanged skips state updates that leave the offer amount unchanged.
    OfferAmountFlow(ReadOnlyFlow(viewModel.orderState))
        .distinctUntilChanged()
        .collect(OfferAmountEditTextCollector(this))
}
