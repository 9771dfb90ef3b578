package unnamed

import org.joda.time.LocalTime

/**
 * Reads one end of a collection point's opening hours ("08:00" or "08:00:00") as millis of day.
 */
object OpeningTimeParser {
    fun parse(text: String): Long = LocalTime.parse(text.trim()).millisOfDay.toLong()
}
