/*
 * Builds a TimeSlotSchedule on the IO dispatcher, then shows a popup from it and hands the chosen
 * start and end to the view model.
 */
package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoDeliveryShipperInfoActivity.showCoDeliveryTimePicker() {

    val schedule = withContext(Dispatchers.IO) {
        TimeSlotSchedule(0)
    }

    val showScheduleOption = PopupOptionsLauncher(schedule)

    showScheduleOption.show(this) { start, end ->
        viewModel.updateDeliveryTime(start, end)
    }

}//end fun showCoDeliveryTimePicker
