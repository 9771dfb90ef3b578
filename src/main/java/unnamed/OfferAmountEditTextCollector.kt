/*
 * Writes each emitted offer amount into the pay screen's amount field. The field is left alone
 * when it already holds that number.
 */
package unnamed

import com.rennovik.transport.home.activity.CargoOrderPayActivity
import kotlinx.coroutines.flow.FlowCollector

internal class OfferAmountEditTextCollector(
    private val activity: CargoOrderPayActivity
) : FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        val binding = activity.binding
        val currentAmount = binding.tvMyPriceAmount.text
            ?.toString()
            ?.toDoubleOrNull()

        // The values are compared as parsed numbers, not text, so "12" in the field matches 12.0
        // and is not rewritten. Non-numeric field text parses to null, so a null amount then
        // writes nothing.
        if (value != currentAmount) {
            val amountText = value?.let { AmountUtils.format(it) }
            binding.tvMyPriceAmount.run {
                setText(amountText)
                // Moves the cursor to the end of the new text. A null amount clears the field and
                // puts the cursor at 0.
                setSelection(amountText?.length ?: 0)
            }
        }
    }
}
