package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity

class PopupOptionsLauncher(
    val options: TimeSlotSchedule
) {

    fun show(
        context: CoDeliveryShipperInfoActivity,
        fh: ((Long, Long) -> Unit)?
    ) {
        // Three linked columns: the day, then that day's parts, then the part's time slots.
        val config = PickerConfig().apply {
            items = options.availableStarts.map { TimeFormatter.format2(it, "MM月dd日") }
            firstItems = options.slotsPerStart
            secondItems = options.slotsByStart
            // A null fh means selection is not reported.
            onValueChange = fh?.let { TimePickerOptionsListener(this@PopupOptionsLauncher, it) }
        }
        PickerPopup(context, config).popup.show()
    }
}
