/*
 * Creates a new CarryDetailItemAdapter on each call, as a no-argument factory.
 */
package unnamed

import com.rennovik.transport.order.adapter.CarryDetailItemAdapter

object CarryDetailItemAdapterFactory : Function0<CarryDetailItemAdapter> {
    override fun invoke(): CarryDetailItemAdapter = CarryDetailItemAdapter()
}
