package unnamed

import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding

class PayStatusBinder(val binding: FragmentOrderFilterListBinding) : Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        // With no orderFilterTicket bound, both the set and the change notification are skipped.
        binding.orderFilterTicket?.payStatus = integer
        // Tell the binding that the pay status property changed
        binding.orderFilterTicket?.notifyPropertyChanged(24)
    }
}
