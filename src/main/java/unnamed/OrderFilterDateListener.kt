package unnamed

import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import org.joda.time.DateTime
import java.util.Date

class OrderFilterDateListener constructor(
    private val binding: FragmentOrderFilterListBinding,
    private val fragment: OrderListFilterFragment,
) : (Date) -> Unit {

    override fun invoke(date: Date) {
        // endTime is the display form at day precision; requestEndTime below is a separate request
        // form, the picked day's last second in local time, like the start time's.
        binding.orderFilterTicket?.endTime = DateFormatUtil.format2(date.time, "yyyy-MM-dd")
        binding.orderFilterTicket?.notifyPropertyChanged(9)
        binding.orderFilterTicket?.requestEndTime = DateTime(date.time).withTimeAtStartOfDay().plusDays(1).let { nextDay ->
            nextDay.withMillis(nextDay.millis - 1000).toString("yyyy-MM-dd HH:mm:ss")
        }
        // Keeps the raw picked Date alongside the formatted strings.
        fragment.endDate = date
    }
}
