/*
 * A window from startMillis to endMillis, shown by its label; DEFAULT is the whole-day range, 0 to
 * 86,400,000 ms.
 */
package unnamed

import kotlin.time.Duration.Companion.hours

class JointReserveTimeSlot(
    val startMillis: Long,
    val endMillis: Long,
    private val label: String
) {

    companion object {
        val DEFAULT = 0.hours.inWholeMilliseconds..24.hours.inWholeMilliseconds
    }

    override fun toString(): String {
        return label
    }
}
