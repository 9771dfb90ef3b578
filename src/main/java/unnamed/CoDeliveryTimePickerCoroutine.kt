/*
 * Builds a time-slot schedule from a self-send collection point's opening hours on
 * Dispatchers.Default, then shows a popup selector on the activity and hands the chosen start and
 * end to its view model.
 */
package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.model.SenderService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoDeliveryTimePickerCoroutine(
    private val service: SenderService,
    private val activity: CoDeliveryShipperInfoActivity
) {
    suspend fun showCoDeliveryTimePicker() {
        val schedule = withContext(Dispatchers.Default) {
            val openingTimeSlot =
                (service as? SenderService.SelfSend)?.collectionPoint?.openingTimeSlot
            // Any other service kind, or a missing point or slot, falls back to
            // TimeSlotSchedule(0).
            when (openingTimeSlot) {
                null -> TimeSlotSchedule(0)
                else -> TimeSlotSchedule(
                    openingTimeSlot.openingMillisOfDay,
                    openingTimeSlot.endMillisOfDay
                )
            }
        }
        PopupOptionsLauncher(schedule).let { selector ->
            selector.show(activity) { start, end ->
                activity.viewModel.updateDeliveryTime(start, end)
            }
        }
    }
}
