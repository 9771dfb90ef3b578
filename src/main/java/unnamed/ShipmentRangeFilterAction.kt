/*
 * For each day start, keeps the hour offsets whose slot end, day plus hour plus the first minute
 * slot, falls after the cutoff time.
 */
package unnamed

class ShipmentRangeFilterAction(val state: TimeSlotCalculator) :
    Function0<List<List<Long>>> {

    override fun invoke(): List<List<Long>> {
        val duration = state.minuteSlots.first().toLong()
        return state.dayRanges.value.map { daySlot ->
            state.hourSlots.filter { hourSlot ->
                hourSlot.toLong() + daySlot.toLong() + duration > state.cutoffMillis
            }
        }
    }
}
