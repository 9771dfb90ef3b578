/*
 * Turns the three picker wheel indices into one timestamp by adding the chosen slot's start offset
 * to the chosen day's start, then logs it and hands it to onSelected.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ReserveTimeSelectedAction(
    val state: JointReserveTimeSchedule,
    val onSelected: (Long) -> Unit): Lambda<Unit>(3), (Int, Int, Int) -> Unit {
    override fun invoke(optionsFirst: Int, optionsSecond: Int, optionsThird: Int) {
        val dateIndex = optionsFirst.toInt()
        val hourIndex = optionsSecond.toInt()
        val timeganumIndex = optionsThird.toInt()
        
        // An out-of-range date index falls back to the first base day; an empty baseDays list
        // makes first() throw.
        val dayTs = state.dayBounds.getOrNull(dateIndex) ?: state.baseDays.first()
        val selectedHourTs = state.cachedFirst.value.getOrNull(dateIndex)?.getOrNull(hourIndex) ?: 0
        val selectedSlot = state.cachedSecond.value.getOrNull(dateIndex)?.getOrNull(hourIndex)?.getOrNull(timeganumIndex)
        val startOffsetTs = selectedSlot?.startMillis ?: 0L
        
        // For example, a day start of 1,000,000 plus startMillis 3,600,000 gives 4,600,000; a
        // missing slot adds 0.
        val targetTs = dayTs + startOffsetTs
        
        LogDispatcher.logInfo(
            "JointReserveTimePicker",
            "<onOptionsSelectListener> 选中时间:${DateFormatUtil.formatDefault(targetTs)}")
        
        onSelected(targetTs)
    }
}
