/*
 * Writes each emitted offer amount into the fragment's offer text view, formatted by AmountUtils.
 * A null amount clears the text, and nothing happens while the binding is null.
 */
package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryFeeCollector(private val self: CoDeliveryFragment) : FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        self.binding?.tvCoDeliveryMyOfferAmount?.text = value?.let(AmountUtils::formatAmount)
    }
}
