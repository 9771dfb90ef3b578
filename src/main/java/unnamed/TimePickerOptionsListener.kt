/*
 * Turns the three wheel indexes chosen in the time popup into start and end values and hands them
 * to callback.
 */
package unnamed

import unnamed.LogDispatcher

class TimePickerOptionsListener(
    val state: PopupOptionsLauncher,
    val callback: (Long,Long) -> Unit
): (Int, Int, Int) -> Unit {

    override fun invoke(
        options1: Int,
        options2: Int,
        options3: Int
    ) {
        val model = state.options
        val hour = model.availableStarts.getOrNull(options1)
            ?: model.hours.first()
        // slotsByStart uses the same options1 index as availableStarts, and options2 and options3
        // select a slot inside it.
        val slotList = model.slotsByStart.getOrNull(options1)
        val slot = slotList
            ?.getOrNull(options2)
            ?.getOrNull(options3)
        // Slot offsets are added to hour. For example, hour 100 with slot 20 to 50 gives 120 and
        // 150, and with no slot both values are 100.
        val start = (slot?.start ?: 0L) + hour
        val end = (slot?.end ?: 0L) + hour
        LogDispatcher.log("CoDeliveryTimePicker",
            "<onOptionsSelectListener> 选中时间" +
                    " 开始:${TimeFormatter.formatDefault(start)}" +
                " 结束:${TimeFormatter.formatDefault(end)}"
        )
        callback.invoke(start, end)
    }
}
