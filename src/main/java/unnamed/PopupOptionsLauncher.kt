package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity

class PopupOptionsLauncher(
    val optionsData: TimeSlotSchedule
) {

    fun show(
        context: CoDeliveryShipperInfoActivity,
        fh: ((Int, Int) -> Unit)?
    ) {
        // Two linked columns: the second column's choices depend on the first column's index.
        val configure: OptionPickerConfig.() -> Unit = {
            optionCount = 2
            unit = ""
            options = {
                when (it) {
                    0 -> optionsData.weeks.map { it }
                    else -> optionsData.dayOptions
                }
            }
            subOptions = { index, _ ->
                ArrayList<String>().apply {
                    when (index) {
                        // First index 0 offers day options in the second column; every other index
                        // offers time slots.
                        0 -> {
                            this.addAll(optionsData.dayOptions)
                        }
                        else -> {
                            this.addAll(optionsData.timeOptions)
                        }
                    }
                }
            }
            onOptionSelect = fh
        }
        val config = OptionPickerConfig()
        // Settings are applied before the popup is built; a null fh means selection is not
        // reported.
        configure(config)
        OptionPickerPopup(context, config).popup.show()
    }
}
