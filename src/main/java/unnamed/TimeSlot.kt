package unnamed

import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder
import kotlin.time.Duration.Companion.hours

/**
 * A span of a day as millisecond offsets from its start, shown in the pickers by its label.
 */
class TimeSlot(
    val start: Long,
    val end: Long,
    private val label: String
) {

    companion object {
        // the whole day, offered as "any time"
        val EMPTY = TimeSlot(0.hours.inWholeMilliseconds, 24.hours.inWholeMilliseconds, "都可以")
    }

    override fun toString(): String {
        return label
    }
}

// "HH:mm" for a time-of-day period, such as 06:30 or 24:00
val periodFormatter: PeriodFormatter? = PeriodFormatterBuilder()
    .printZeroAlways()
    .minimumPrintedDigits(2)
    .appendHours()
    .appendSeparator(":")
    .appendMinutes()
    .toFormatter()
