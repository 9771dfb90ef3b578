/*
 * Collects the pay activity's list of offered payment types and shows or hides each payment option
 * view depending on whether that type is in the list.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType

internal class PayTypeObserver(private val activity: CoDeliveryOrderPayActivity) {

    suspend fun run() {
        activity.viewModel.listFlow.collect {
            activity.binding.run {
                // Online and Offline are matched through equals via contains, while Arrive entries
                // are matched by type check.
                flPayTypeOnline.visibility = if (it.contains(OrderPayType.Online)) View.VISIBLE else View.GONE
                // The arrive container shows if any Arrive entry exists, but the sender and
                // consignee labels each need an Arrive of their own type; for example, a list with
                // only Arrive(Sender) shows the container and the sender label and hides the
                // consignee label.
                llPayTypeArrive.visibility = if (it.any { it is OrderPayType.Arrive }) View.VISIBLE else View.GONE
                tvPayArriveSender.visibility = if (it.any { it is OrderPayType.Arrive && it.type == OrderPayArriveType.Sender }) View.VISIBLE else View.GONE
                tvPayArriveConsignee.visibility = if (it.any { it is OrderPayType.Arrive && it.type == OrderPayArriveType.Consignee }) View.VISIBLE else View.GONE
                flPayTypeOffline.visibility = if (it.contains(OrderPayType.Offline)) View.VISIBLE else View.GONE
            }
        }
    }
}
