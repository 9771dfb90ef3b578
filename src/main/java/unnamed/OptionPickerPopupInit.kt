/*
 * Fills a picker config for choosing a time range from the schedule's available start slots, and
 * routes value changes to a listener.
 */
package unnamed

class OptionPickerPopupInit(
    private val options: OptionsScheduleModel.Builder,
    private val onRangeSelected: (start: Long, end: Long) -> Unit
) : (PickerConfig) -> Unit {

    override fun invoke(config: PickerConfig) {
        config.apply {
            visible = true
            lineSpacing = 2.5f
            dividerHeight = 3f
            title = "请选择装货时间"

            with(options.schedule) {
                val starts = availableStarts
                // Each start becomes one label, formatted relative to baseDate with endUnknown set
                // to false.
                val items = starts.map {
                    it.formatTimeSlot(
                        endUnknown = false,
                        baseTime = baseDate
                    )
                }.toMutableList()
                this@apply.items = items
                firstItems = slotsPerStart
                secondItems = slotsByStart
            }
            // The listener receives the whole options builder together with the range callback.
            onValueChange = TimePickerOptionsListener(
                options = options,
                onRangeSelected
            )
        }
    }
}
