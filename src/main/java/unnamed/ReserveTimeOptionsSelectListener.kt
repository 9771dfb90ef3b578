/*
 * Turns the three picker wheel indices into one timestamp. It adds a day value, an offset and a
 * slot value from the TimeSlotCalculator, logs the sum and passes it to the listener.
 */
package unnamed

class ReserveTimeOptionsSelectListener(
    private val picker: TimeSlotCalculator,
    private val listener: (Long) -> Unit,
) :
    ((Int, Int, Int) -> Unit) {
    override fun invoke(index1: Int, index2: Int, index3: Int) {
        // A missing day index falls back to the first entry of dayTimestamps.
        val day = picker.dayRanges.value.getOrNull(index1) ?: picker.dayTimestamps.first()

        // A missing entry at either level counts as 0.
        val day2Time = picker.slotOverrides.value.getOrNull(index1)?.getOrNull(index2) ?: 0L

        val minute2Time = picker.availableSlots.getOrNull(index1)?.getOrNull(index2)?.getOrNull(index3) ?: 0L

        // For example, day 1000, offset 60 and slot 5 give 1065.
        val time: Long = day + day2Time + minute2Time
        LogDispatcher.i("CargoReserveTimePicker", "<onOptionsSelectListener> 选中时间:$time 格式化:${DateFormatUtil.formatDefault(time)}")

        listener(time)
    }
}
