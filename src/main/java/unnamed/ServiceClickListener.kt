package unnamed

import android.view.View
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import java.util.Date

/**
 * The filter panel's reset: both picked dates back to today and every condition of the ticket
 * cleared (the bound inputs and checks follow the ticket). The list is queried again with 查询.
 */
class ServiceClickListener(
    private val fragment: OrderListFilterFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startDate = Date()
        fragment.endDate = Date()
        fragment.binding?.orderFilterTicket?.clean()
    }
}
