/*
 * Two lazily created shared formats: one rounds to whole numbers, the other to one decimal place.
 */
package unnamed

import java.text.DecimalFormat

object DecimalFormats {
    val wholeNumberFormat: Lazy<DecimalFormat> = lazy { DecimalFormat("0") }
    val oneDecimalFormat: Lazy<DecimalFormat> = lazy { DecimalFormat("#.0") }
}
