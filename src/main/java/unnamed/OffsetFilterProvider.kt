/*
 * For each day start, lists the schedule's parts whose end, offset by that start, is not before
 * the timestamp.
 */
package unnamed

/**
 * 对 [schedule] 中的每个日期起点，筛选出结束时间不早于其时间戳的时间段。
 *
 * @property schedule 提供日期起点、时间段和时间戳的日程。
 */
class OffsetFilterProvider(
    private val schedule: TimeSlotSchedule,
) : () -> List<List<TimeSlot>> {
    /**
     * 对每个日期起点，保留结束时间加上该起点后不早于时间戳的时间段。
     *
     * @return 每个日期起点对应的时间段列表。
     */
    override fun invoke(): List<List<TimeSlot>> {
        // Example: with a day start of 1000 and a part ending at 500, the part is kept when the
        // timestamp is 1500 or less.
        return schedule.dayBoundsCopy.map { dayStart ->
            schedule.dayParts.filter { part ->
                part.endMillis + dayStart >= schedule.timestamp
            }
        }
    }
}
