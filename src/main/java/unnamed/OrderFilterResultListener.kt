/*
 * Handles a filter result sent to the order list filter screen. When the bundle's param carries a
 * filter ticket, it resets the date range and the current ticket, then applies the new ticket to
 * the binding, header and detail views. Finally it shows loading and searches with that ticket.
 */
package unnamed

import android.os.Bundle
import com.rennovik.core.ui.AppSmartFragment
import com.rennovik.transport.order.constant.OrderListPagerNavigateParam
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import java.util.Date

class OrderFilterResultListener(
    private val fragment: OrderListFilterFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val parcelable = bundle.getParcelable<OrderListPagerNavigateParam>("param")
        // A missing param, or one without a ticket, leaves the screen untouched.
        if (parcelable?.filterTicket != null) {
            val i = OrderListFilterFragment.INITIAL_INDEX
            val binding = fragment.binding
            if (binding != null) {
                // Both dates are set to the current moment before the old ticket is cleaned.
                fragment.startDate = Date()
                fragment.endDate = Date()
                val orderFilterTicket = binding.orderFilterTicket
                orderFilterTicket?.clean()
            }
            val filterTicket = parcelable.filterTicket
            val binding1 = fragment.binding
            if (binding1 != null) {
                binding1.setOrderFilterTicket(filterTicket)
                binding1.filterHeader.setTicket(filterTicket)
                binding1.filterDetail.setTicket(filterTicket)
            }
            val binding2 = fragment.binding
            if (binding2 != null) {
                // The ticket is read back from the binding, so the search uses whatever
                // setOrderFilterTicket stored.
                val orderFilterTicket2 = binding2.orderFilterTicket
                if (orderFilterTicket2 != null) {
                    AppSmartFragment.showLoading(fragment)
                    fragment.search(orderFilterTicket2)
                }
            }
        }
    }
}
