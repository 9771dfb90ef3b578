/*
 * Sets the ticket filter's business type list and notifies data binding of the change; an absent
 * ticket binding skips both.
 */
package unnamed

import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding

class OrderFilterBusinessTypeSetter(val binding: FragmentOrderFilterListBinding) :
    (ArrayList<OrderFilterType>) -> Unit {
    override fun invoke(it: ArrayList<OrderFilterType>) {
        binding.orderFilterTicket?.businessTypeList = it
        binding.orderFilterTicket?.notifyPropertyChanged(3)
    }
}
