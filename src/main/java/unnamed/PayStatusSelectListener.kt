package unnamed

import com.rennovik.transport.order.popup.OrderPayStatusFilterPop

/**
 * A pay status picked in the filter popup: the popup notes the change and hands the value on.
 */
class PayStatusSelectListener(private val popup: OrderPayStatusFilterPop) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        popup.changed = true
        popup.onSelected(value)
    }
}
