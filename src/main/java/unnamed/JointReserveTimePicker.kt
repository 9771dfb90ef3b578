package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.rennovik.transport.home.model.JointReserveTimeUiModel

/**
 * 拼单预约时间: today's and tomorrow's hour windows of [JointReserveTimeSchedule] that have not ended yet,
 * in one list; the chosen window goes to [onSelected].
 */
fun showJointReserveTimePicker(context: Context, onSelected: (JointReserveTimeUiModel) -> Unit) {
    val schedule = JointReserveTimeSchedule()
    val windows = schedule.dayBounds.zip(listOf("今天", "明天")).flatMap { (dayStart, dayName) ->
        schedule.hourWindows.map { slot ->
            Triple(dayStart + slot.startMillis, dayStart + slot.endMillis, "$dayName $slot")
        }
    }.filter { it.second > schedule.timestamp }
    AlertDialog.Builder(context)
        .setTitle("预约时间")
        .setItems(windows.map { it.third }.toTypedArray()) { _, which ->
            onSelected(JointReserveTimeUiModel(windows[which].first, windows[which].second))
        }
        .show()
}
