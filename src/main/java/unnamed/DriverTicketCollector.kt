/*
 * Collects DriverTicket values from a flow and sets each one as the detail activity's binding
 * data.
 */
package unnamed

import com.rennovik.transport.mine.DriverDetailActivity
import com.rennovik.transport.mine.model.DriverTicket
import kotlinx.coroutines.flow.FlowCollector

class CarInfo2DetailCollector constructor(private val activity: DriverDetailActivity) : FlowCollector<DriverTicket> {
    override suspend fun emit(value: DriverTicket) {
        activity.binding.data = value
    }
}
