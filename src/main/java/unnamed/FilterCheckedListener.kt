/*
 * Handles a checked-state change. It always unchecks the business-type header item, and when the
 * new state is checked it runs the fragment's search with the binding's ticket filter.
 */
package unnamed

import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import kotlin.jvm.internal.Lambda

class FilterCheckedListener(
    @JvmField val binding: FragmentOrderFilterListBinding,
    @JvmField val fragment: OrderListFilterFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        // Runs for both true and false, before the search.
        binding.filterHeader.tvBusinessType.isChecked = false
        if (isChecked) {
            // A null ticket means no search is run.
            binding.orderFilterTicket?.let {
                fragment.search(it)
            }
        }
    }
}
