/*
 * Builds a one-line commodity label: positive weight, volume and count joined by slashes, then
 * name and packaging after a full-width comma.
 */
package unnamed

import com.rennovik.core.root.model.Commodity

object CommodityLabelFormatter : Function1<Commodity, String> {

    override fun invoke(commodity: Commodity): String {
        val s = arrayOf(

            commodity.weight?.takeIf { it > 0 }?.let {
                "${it}公斤"
            },
            commodity.volume?.takeIf { it > 0 }?.let {
                "${it}立方"
            },
            commodity.quantity?.takeIf { it > 0 }?.let {
                "${it.toInt()}件"
            }
        ).filterNotNull().joinToString("/")
        // With no positive measures the label is only name and packaging joined by " ，", with no
        // leading separator; if both are null the result is empty.
        return if (s.isEmpty()) {
            s.plus(arrayOf(commodity.name, commodity.packaging).filterNotNull().joinToString(" ，"))
        } else {
            // Otherwise the name part gets a leading " ，"; e.g. quantity 3.7 and name A, with no
            // weight, volume or packaging, give "3件 ，A", since toInt drops the fraction.
            s.plus(
                arrayOf(commodity.name, commodity.packaging).filterNotNull().takeIf { it.isNotEmpty() }
                    ?.joinToString(prefix = " ，", separator = " ，").orEmpty()
            )
        }
    }
}
