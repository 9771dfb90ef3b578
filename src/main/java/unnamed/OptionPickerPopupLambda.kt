/*
 * Fills a picker configuration with a three-level time choice of day, hour and minute, built from
 * the time slot calculator's current lists. Selections go through ReserveTimeOptionsSelectListener
 * to the given callback.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class OptionPickerPopupLambda(
    private val state: TimeSlotCalculator,
    private val onSelected: (Long) -> Unit
) : Function1<PickerConfig, Unit> {
    override fun invoke(config: PickerConfig) {
        config.run {
            lineSpacing = 2f
            visible = true
            title = "选择时间"

            // Each day entry becomes a date label via AmountUtils.formatTime, using the
            // calculator's date pattern.
            items = state.dayRanges.value.map { plateNumber ->
                AmountUtils.formatTime(plateNumber.toLong(), state.datePattern, false)
            }

            // Hour labels for each day: each value is read as milliseconds and truncated to whole
            // hours, so 5400000 gives "1点".
            firstItems = state.slotOverrides.value.map { daysList ->
                daysList.map { days ->
                    "${days.toLong().toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.HOURS)}点"
                }
            }

            // Minute labels nested by day and hour. Each value is read as milliseconds and
            // converted to total minutes, so 1800000 gives "30分" and 3600000 gives "60分".
            secondItems = state.availableSlots.map { daysList ->
                daysList.map { dayList ->
                    dayList.map { plateNumber ->
                        "${plateNumber.toLong().toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.MINUTES)}分"
                    }
                }
            }

            // The listener gets the calculator together with the callback that receives the chosen
            // Long.
            onValueChange = ReserveTimeOptionsSelectListener(
                picker = state,
                listener = onSelected
            )
        }
    }
}
