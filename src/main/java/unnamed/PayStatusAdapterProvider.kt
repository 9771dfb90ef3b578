/*
 * Zero-argument factory that builds a new PayStatusFilterAdapter on each call. It uses the popup's
 * OrderStatus and a PayStatusSelectListener bound to the same popup.
 */
package unnamed

import com.rennovik.transport.order.adapter.PayStatusFilterAdapter
import com.rennovik.transport.order.popup.OrderPayStatusFilterPop
import kotlin.jvm.internal.Lambda

class PayStatusAdapterProvider(@JvmField val orderPayStatusFilterPop: OrderPayStatusFilterPop) : Lambda<PayStatusFilterAdapter>(0), Function0<PayStatusFilterAdapter> {
    override fun invoke(): PayStatusFilterAdapter {
        return PayStatusFilterAdapter(
            orderPayStatusFilterPop.OrderStatus,
            PayStatusSelectListener(orderPayStatusFilterPop)
        )
    }
}
