/*
 * Captures the moment of construction and derives from it the bounds of that calendar day plus two
 * fixed lists of time slots. One list holds four coarse day parts and the other 24 one-hour
 * windows. Slot start and end values are millisecond offsets from a day's start, independent of
 * the captured date. Everything is computed once in init. The lazily built providers repeat the
 * same calculations from the same timestamp.
 */
package unnamed

import java.util.Locale
import kotlin.time.Duration.Companion.hours
import org.joda.time.DateTime

/**
 * 时间时段工具类。
 *
 * 以当前时刻为起点，输出：
 * - [dayBounds]：今天 0 点 ~ 明天 0 点的 Unix 毫秒时间戳列表
 * - [dayParts]：一天中的 4 个粗粒度时段（上午/下午/晚上/凌晨）
 * - [hourWindows]：24 个整点时间窗口（01:00、02:00 … 24:00）
 */
class JointReserveTimeSchedule {

    /** 创建时的时间戳（毫秒）。 */
    val timestamp: Long = DateTime().millis

    /** 今天 0 点与明天 0 点的 Unix 毫秒时间戳列表。 */
    val dayBounds: List<Long>

    /** 一天的 4 个粗粒度时段（上午、下午、晚上、凌晨）。 */
    val dayParts: List<JointReserveTimeSlot>

    /** 24 个整点时间窗口（01:00 ~ 24:00）。 */
    val hourWindows: List<JointReserveTimeSlot>

    /** 初始时间戳，取自 [timestamp]。 */
    val initialTimestamp: Long

    /** 初始天边界，取自 [dayBounds]。 */
    val initialDayBounds: List<Long>

    init {
        // Both bounds use Joda's default time zone. The first is midnight of the captured day and
        // the second is midnight of the following day.
        dayBounds = listOf(
            DateTime(timestamp).withTimeAtStartOfDay().millis,
            DateTime(timestamp).withTimeAtStartOfDay().plusDays(1).millis,
        )
        // Converts hours to milliseconds, e.g. d(6) = 21,600,000 and d(24) = 86,400,000.
        fun d(h: Int) = h.hours.inWholeMilliseconds
        // The last entry covers 0 to 6 hours, so the list is not in clock order.
        dayParts = listOf(
            JointReserveTimeSlot(d(6), d(12), "上午"),
            JointReserveTimeSlot(d(12), d(18), "下午"),
            JointReserveTimeSlot(d(18), d(24), "晚上"),
            JointReserveTimeSlot(d(0), d(6), "凌晨"),
        )
        // h = 0 gives 0 to 3,600,000, labelled "01:00之前". h = 23 gives 82,800,000 to 86,400,000,
        // labelled "24:00之前". Locale.ROOT keeps the digits ASCII whatever the device locale is.
        hourWindows = (0..23).map { h ->
            val start = d(h)
            val end = d(h + 1)
            JointReserveTimeSlot(start, end, String.format(Locale.ROOT, "%02d:00之前", h + 1))
        }
        // These hold the same values as timestamp and dayBounds, set once here.
        initialTimestamp = timestamp
        initialDayBounds = dayBounds
    }

    /** 基于 [timestamp] 延迟构建的时段数据。 */
    private val cachedFirst = lazy { FirstProvider(this) }

    /** 基于 [timestamp] 延迟构建的时点窗口。 */
    private val cachedSecond = lazy { SecondProvider(this) }

    // ──────────────────────────────────────────────────────────────────────
    // Private providers
    // ──────────────────────────────────────────────────────────────────────

    private class FirstProvider(slot: JointReserveTimeSchedule) {
        private val dateTime = DateTime(slot.timestamp)
        val todayStart: Long = dateTime.withTimeAtStartOfDay().millis
        val tomorrowStart: Long = dateTime.withTimeAtStartOfDay().plusDays(1).millis
        val timeSlots: List<JointReserveTimeSlot> = run {
            fun d(h: Int) = h.hours.inWholeMilliseconds
            listOf(
                JointReserveTimeSlot(d(6), d(12), "上午"),
                JointReserveTimeSlot(d(12), d(18), "下午"),
                JointReserveTimeSlot(d(18), d(24), "晚上"),
                JointReserveTimeSlot(d(0), d(6), "凌晨"),
            )
        }
    }

    private class SecondProvider(slot: JointReserveTimeSchedule) {
        val timeSlots: List<JointReserveTimeSlot> = run {
            fun d(h: Int) = h.hours.inWholeMilliseconds
            (0..23).map { h ->
                val start = d(h)
                val end = d(h + 1)
                JointReserveTimeSlot(start, end, String.format(Locale.ROOT, "%02d:00之前", h + 1))
            }
        }
    }
}
