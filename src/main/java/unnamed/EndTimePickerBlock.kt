package unnamed

import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import java.util.Calendar

/**
 * <h2>结束时间选择弹窗的配置。</h2>
 *
 * @param binding view binding
 * @param fragment order list filter fragment
 */
internal fun EndTimePickerBlock(
    binding: FragmentOrderFilterListBinding,
    fragment: OrderListFilterFragment,
): DatePickerConfig.() -> Unit = {
    title = "请选择结束时间"
    val c: Calendar = Calendar.getInstance()
    c.setTime(fragment.endDate)
    selectedDate = c
    onDateSelected = OrderFilterDateListener(binding, fragment)
}
