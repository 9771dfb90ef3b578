package unnamed

import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Offsets in milliseconds from the start of a day. The defaults admit the whole day.
 */
class TimeSlotSchedule(
    val windowStart:Long = 0,
    val windowEnd:Long = 24.hours.inWholeMilliseconds // 24 hour window
){
    /**
     * Taken once at construction, so a long-lived instance keeps filtering against this instant.
     */
    val now = DateTime().millis

    // start of today and of each of the following 30 days
    val hours = DateTime(now).withTimeAtStartOfDay().let { today ->
        (0..30).map { today.plusDays(it).millis }
    }

    val dayParts = listOf(
        TimeSlot(6.hours.inWholeMilliseconds, 12.hours.inWholeMilliseconds, "上午"),
        TimeSlot(12.hours.inWholeMilliseconds, 18.hours.inWholeMilliseconds, "下午"),
        TimeSlot(18.hours.inWholeMilliseconds, 24.hours.inWholeMilliseconds, "晚上"),
        TimeSlot(0.hours.inWholeMilliseconds, 6.hours.inWholeMilliseconds, "凌晨")
    )

    // 48 half-hour slots covering a day, labelled "start-end"
    val slots = buildList {
        var start = 0L
        // 48 × 30 min = 24 h. Each slot starts where the previous one ended.
        repeat(48) {
            val end = 30.minutes.inWholeMilliseconds + start
            // toInt cannot overflow: the largest offset is 24 h = 86,400,000 ms.
            val startPeriod = Period.millis(start.toInt()).normalizedStandard(PeriodType.time())
            val startText = periodFormatter.let { if (it == null) startPeriod.toString() else it.print(startPeriod) }
            val endPeriod = Period.millis(end.toInt()).normalizedStandard(PeriodType.time())
            val endText = periodFormatter.let { if (it == null) endPeriod.toString() else it.print(endPeriod) }
            add(TimeSlot(start, end, "$startText-$endText"))
            start = end
        }
    }

    // days whose window has not yet passed
    val availableStarts = hours.filter { dayStart ->
        dayStart + windowEnd  > now
    }

    // per day: the day parts that still contain a slot inside the window, led by EMPTY when all of them do
    val slotsPerStart = availableStarts
        .map { dayStart ->
            dayParts.filter { dayPart ->
                dayStart + dayPart.end >= now }
                .filter { dayPart ->
                    slots.filter { dayPart.start <= it.start && dayPart.end >= it.end }
                        .any { it.start >= windowStart && it.end <= windowEnd } }
                .toMutableList().apply {
                    // Only a day where every part qualifies gets EMPTY at the front.
                    if (size == dayParts.size) {
                        add(0, TimeSlot.EMPTY)
                    }
                }
        }

    // per day and day part: the selectable slots, led by a whole-part entry when all of them are selectable
    val slotsByStart = availableStarts.mapIndexed { index, dayStart ->
        (slotsPerStart.getOrNull(index) ?: dayParts).map { dayPart ->
            dayPart.takeIf { it == TimeSlot.EMPTY }?.let {
                // The EMPTY entry becomes a single "都可以" choice spanning EMPTY's own range.
                listOf(TimeSlot(dayPart.start, dayPart.end, "都可以"))
            } ?: slots.filter { slot ->
                dayPart.start  <=  slot.start && dayPart.end >= slot.end && slot.end + dayStart > now && slot.start >= windowStart && slot.end <= windowEnd
            }.toMutableList().apply {
                // slots.size / dayParts.size is 48 / 4 = 12, a full six-hour part. When all 12 are
                // still selectable, a whole-part "都可以" entry is put first.
                if(size == slots.size / dayParts.size) {
                    add(0, TimeSlot(dayPart.start, dayPart.end, "都可以"))
                }
            }
        }
    }
}
