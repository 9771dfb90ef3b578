/*
 * Handles the filter header's reset: it always unchecks the pay-status toggle, and when expanding
 * it reruns the search.
 */
package unnamed

import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding
import com.rennovik.transport.order.fragment.OrderListFilterFragment

class OrderFilterResetHandler(
    private val binding: FragmentOrderFilterListBinding,
    private val fragment: OrderListFilterFragment
) : (Boolean) -> Unit {
    override fun invoke(expand: Boolean) {

        binding.filterHeader.tvPayStatus.isChecked = false
        if (expand) {
            val business = binding.orderFilterTicket
            // The search runs only if the binding currently holds a filter ticket; a null ticket
            // skips it.
            business?.run {
                fragment.search(this)
            }
        }
    }
}
