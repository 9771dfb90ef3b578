/*
 * Fills a date picker config for the start time. It sets the title, preselects the fragment's
 * current start date, and installs a StartDatePickedHandler for the picked result.
 */
package unnamed

import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import java.util.Calendar

/**选择开始时间 */
class ShowTimePickerPopupAction(private val binding: FragmentOrderFilterListBinding, private val fragment: OrderListFilterFragment) : (DatePickerConfig) -> Unit {
    override fun invoke(config: DatePickerConfig) {
        config.title = "请选择开始时间"
        // The calendar takes default time zone and locale; only the instant comes from startDate.
        config.selectedDate = Calendar.getInstance().apply { time = fragment.startDate }
        config.onDateSelected = StartDatePickedHandler(binding, fragment)
    }
}
