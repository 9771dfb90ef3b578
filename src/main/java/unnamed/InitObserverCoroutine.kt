/*
 * Keeps the sbBill switch in step with the order: each order value is mapped to its withTicket
 * flag, repeats are dropped, and each change is written to the switch.
 */
package unnamed

import com.rennovik.transport.home.activity.CargoOrderPayActivity
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun initObserver(activity: CargoOrderPayActivity) {
    val withTicketFlow = WithTicketFlow(activity.viewModel.orderLiveData).distinctUntilChanged()

    withTicketFlow.collect(WithTicketCheckCollector(activity))
}
