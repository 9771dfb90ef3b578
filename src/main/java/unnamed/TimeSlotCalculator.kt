/*
 * Builds, once at construction, a table of selectable times in 10-minute steps over today and the
 * next two days, keeping only times more than 30 minutes after now. Days and hours are filtered
 * first, then each remaining hour is narrowed to its minutes.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.joda.time.DateTime

class TimeSlotCalculator {
    val nowMillis: Long
    /**
     * Now plus 30 minutes; every kept slot must be strictly later than this.
     */
    val cutoffMillis: Long
    val dayTimestamps: List<Long>
    val hourSlots: List<Long>
    val minuteSlots: List<Long>

    val dayRanges: Lazy<List<Long>>
    val slotOverrides: Lazy<List<List<Long>>>
    /**
     * Inner lists are indexed by position among the kept hours, not by hour of day: at 14:05 the
     * cutoff is 14:35, so today's first entry is hour 14 with minutes 40 and 50.
     */
    val availableSlots: ArrayList<List<List<Long>>>

    // how a day other than today or tomorrow is shown
    val datePattern = "MM月dd日"

    /**
     * Building availableSlots reads both lazies, so they are evaluated during init.
     */
    init {
        nowMillis = DateTime().millis
        cutoffMillis = DateTime(nowMillis).let {
            it.withMillis(it.chronology.minutes().add(it.millis, 30))
        }.millis
        // Local midnights of today, tomorrow and the day after.
        dayTimestamps = listOf(
            DateTime(nowMillis).withTimeAtStartOfDay().millis,
            DateTime(nowMillis).withTimeAtStartOfDay().plusDays(1).millis,
            DateTime(nowMillis).withTimeAtStartOfDay().plusDays(2).millis
        )
        hourSlots = listOf(
            0.toMillis(DurationUnit.HOURS),
            1.toMillis(DurationUnit.HOURS),
            2.toMillis(DurationUnit.HOURS),
            3.toMillis(DurationUnit.HOURS),
            4.toMillis(DurationUnit.HOURS),
            5.toMillis(DurationUnit.HOURS),
            6.toMillis(DurationUnit.HOURS),
            7.toMillis(DurationUnit.HOURS),
            8.toMillis(DurationUnit.HOURS),
            9.toMillis(DurationUnit.HOURS),
            10.toMillis(DurationUnit.HOURS),
            11.toMillis(DurationUnit.HOURS),
            12.toMillis(DurationUnit.HOURS),
            13.toMillis(DurationUnit.HOURS),
            14.toMillis(DurationUnit.HOURS),
            15.toMillis(DurationUnit.HOURS),
            16.toMillis(DurationUnit.HOURS),
            17.toMillis(DurationUnit.HOURS),
            18.toMillis(DurationUnit.HOURS),
            19.toMillis(DurationUnit.HOURS),
            20.toMillis(DurationUnit.HOURS),
            21.toMillis(DurationUnit.HOURS),
            22.toMillis(DurationUnit.HOURS),
            23.toMillis(DurationUnit.HOURS)
        )
        minuteSlots = listOf(
            0.toMillis(DurationUnit.MINUTES),
            10.toMillis(DurationUnit.MINUTES),
            20.toMillis(DurationUnit.MINUTES),
            30.toMillis(DurationUnit.MINUTES),
            40.toMillis(DurationUnit.MINUTES),
            50.toMillis(DurationUnit.MINUTES)
        )

        // A day stays only if its 23:50 slot is after the cutoff; at 23:45, cutoff 00:15 drops
        // today.
        dayRanges = lazy {
            dayTimestamps.filter { it + hourSlots.last() + minuteSlots.last() > cutoffMillis }
        }

        // For each kept day, hours whose :50 slot is past the cutoff, so index i matches
        // dayRanges.
        slotOverrides = lazy {
            dayRanges.value.map { day ->
                hourSlots.filter { hour -> day + hour + minuteSlots.last() > cutoffMillis }
            }
        }

        // For each day and hour, keep only the minute slots that lie after the cutoff
        availableSlots = dayRanges.value.mapIndexedTo(ArrayList()) { index, day ->
            (slotOverrides.value.getOrNull(index) ?: hourSlots).map { hour ->
                minuteSlots.filter { minute ->
                    (day + hour + minute) > cutoffMillis
                }
            }
        }
    }
}

// the whole milliseconds of this many units
private fun Int.toMillis(unit: DurationUnit): Long = toDuration(unit).inWholeMilliseconds
