/*
 * Date helpers. Formatting goes through one synchronized cache of SimpleDateFormat instances keyed
 * by pattern, parsing uses Joda-Time and returns null on failure, and the day and loading-time
 * methods forward to MapTimeUtils.
 */
package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** TimeFormatter is another name of the same date helpers. */
typealias TimeFormatter = DateFormatUtil

object DateFormatUtil {

    /**
     * Gains one entry per distinct pattern, and nothing here evicts entries; access it only under
     * synchronized(formatCache), because SimpleDateFormat instances are not thread-safe.
     */
    @JvmField
    val formatCache = LinkedHashMap<String, DateFormat>()

    @JvmStatic
    fun format2(timeMillis: Long, formatPattern: String): String {
        // The format call also stays inside the lock because the cached formatter is shared across
        // callers.
        synchronized(formatCache) {
            val formatter = formatCache.getOrPut(formatPattern) {
                SimpleDateFormat(formatPattern, Locale.getDefault())
            }
            return formatter.format(timeMillis)
        }
    }

    @JvmStatic
    fun formatDefault(millis: Long): String {
        return format2(millis, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Any exception from parsing, such as text that does not match the pattern, is printed and
     * becomes null.
     */
    @JvmStatic
    fun parseToMillis(string: String?, parsePattern: String): Long? {
        return try {
            DateTime.parse(string, DateTimeFormat.forPattern(parsePattern)).millis
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun format(timeMillis: Long, formatPattern: String): String = format2(timeMillis, formatPattern)

    @JvmStatic
    fun parse(string: String?, parsePattern: String): Long? = parseToMillis(string, parsePattern)

    @JvmStatic
    fun formatDay(time: Long, now: Long, beforeDeadline: Boolean): String = MapTimeUtils.formatDayOffset(time, now, beforeDeadline)

    @JvmStatic
    fun formatTime(time: Long?): CharSequence = MapTimeUtils.formatLoadingTime(time)

    @JvmStatic
    fun formatPeriod(startTime: Long?, endTime: Long?): CharSequence = MapTimeUtils.formatLoadingTimeRange(startTime, endTime)
}
