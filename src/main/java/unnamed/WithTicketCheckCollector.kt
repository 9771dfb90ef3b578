/*
 * Writes each withTicket flag it receives into the sbBill switch's checked state.
 */
package unnamed

import com.rennovik.transport.home.activity.CargoOrderPayActivity
import kotlinx.coroutines.flow.FlowCollector

public class WithTicketCheckCollector(private val activity: CargoOrderPayActivity) :
    FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // A null value throws NullPointerException, which ends the collection.
        val withTicket = value!!
        activity.binding.sbBill.isChecked = withTicket
    }
}
