/*
 * Applies a picked start date to the order filter. It stores a yyyy-MM-dd display date and a
 * start-of-day request timestamp on the binding's filter ticket, and records the Date on the
 * fragment.
 */
package unnamed

import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import java.util.Date
import org.joda.time.DateTime

class StartDatePickedHandler(
    private val binding: FragmentOrderFilterListBinding,
    private val fragment: OrderListFilterFragment
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        val startTime = DateFormatUtil.format(date.time, "yyyy-MM-dd")
        binding.apply {
            // If orderFilterTicket is null, both ticket updates are skipped, but
            // fragment.startDate is still set.
            orderFilterTicket?.startTime = startTime
            // BR id of the changed property
            orderFilterTicket?.notifyPropertyChanged(32)
            // Any time of day is truncated to that day's 00:00:00 in the default time zone, for
            // example a pick at 15:20 becomes "yyyy-MM-dd 00:00:00".
            orderFilterTicket?.requestStartTime = DateTime(date.time).withTimeAtStartOfDay().toString("yyyy-MM-dd HH:mm:ss")
        }
        fragment.startDate = date
    }
}
