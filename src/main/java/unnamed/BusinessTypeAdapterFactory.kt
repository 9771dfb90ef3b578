/*
 * Builds a business-type filter adapter seeded with the popup's selected types; tapping an item
 * first dismisses the popup, then hands that item back to it.
 */
package unnamed

import com.rennovik.transport.order.adapter.BusinessTypeFilterAdapter
import com.rennovik.transport.order.popup.OrderBusinessTypeFilterPop

class BusinessTypeAdapterFactory(private val popup: OrderBusinessTypeFilterPop) : () -> BusinessTypeFilterAdapter {
    override fun invoke(): BusinessTypeFilterAdapter {
        return BusinessTypeFilterAdapter(popup.selectedTypes) { item ->
            popup.dismiss()
            popup.setBusinessType(item)
        }
    }
}
