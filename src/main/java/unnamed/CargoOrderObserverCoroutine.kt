/*
 * Collects the order flow from the fragment's view model and redraws the offer and guide price
 * views. Emissions whose offer amount and guide price equal the previous ones are skipped. An
 * emission that arrives while the binding is null is dropped, and later emissions are still
 * compared against it.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.fragment.CargoOrderFragment
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * <h2>货运下单价格观察协程。</h2>
 * <p>
 * 观察 orderLiveData 中报价与指导价的变化，并更新价格显示。
 * </p>
 *
 * @param fragment CargoOrderFragment 实例
 */
suspend fun CargoOrderObserverCoroutine(
    fragment: CargoOrderFragment,
) {
    fragment.viewModel.orderLiveData
        .distinctUntilChanged { old, new ->
            old.myOfferAmount == new.myOfferAmount && old.guidePrice == new.guidePrice
        }
        .collect { data ->
            fragment.binding?.let { binding ->
                if (data.myOfferAmount != null) {
                    binding.tvOfferAmount.text = AmountUtils.formatAmount(data.myOfferAmount)
                    val guidePriceAmount = data.guidePrice?.guidePriceAmount
                    // The second view shows the guide amount followed by 元 only when it differs
                    // from the offer, e.g. offer 120 and guide 100 show both, while equal amounts
                    // hide it.
                    if (guidePriceAmount != null && guidePriceAmount != data.myOfferAmount) {
                        binding.tvModifiedOfferAmount.visibility = View.VISIBLE
                        binding.tvModifiedOfferAmount.text = AmountUtils.formatAmount(guidePriceAmount) + "元"
                    } else {
                        binding.tvModifiedOfferAmount.visibility = View.GONE
                    }
                } else {
                    // With no offer, the main view falls back to the guide amount, or to null text
                    // when there is no guide price.
                    binding.tvOfferAmount.text = data.guidePrice?.let { AmountUtils.formatAmount(it.guidePriceAmount) }
                    binding.tvModifiedOfferAmount.visibility = View.GONE
                }
                binding.tvGuidePriceIncludeNight.visibility =
                    if (AmountUtils.orZero(data.guidePrice?.nightPrice) > 0.0) View.VISIBLE else View.GONE
                binding.tvGuidePriceIncludeBusy.visibility =
                    if (AmountUtils.orZero(data.guidePrice?.busyPrice) > 0.0) View.VISIBLE else View.GONE
            }
        }
}
