/*
 * Mirrors the view model's offered pay types onto the pay screen. observe collects payTypes and,
 * for each list, shows every option view whose type is in it and sets the rest to GONE. Because
 * collect suspends until the flow ends, observe must run in a coroutine tied to the screen.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType

internal class JointOrderPayTypeOptionsObserver(
    private val activity: JointOrderPayActivity
) {

    internal suspend fun observe() {
        with(activity) {
            viewModel.payTypes.collect {
                // Online and Offline are matched with contains, that is by equals. For example, a
                // ticketed order yields only Online, so every row but this one becomes GONE.
                binding.flPayTypeOnline.visibility = if (it.contains(OrderPayType.Online)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The arrive row shows when any Arrive option is present. Its sender and consignee
                // entries below are then shown or hidden one by one, by their type field.
                binding.llPayTypeArrive.visibility = if (it.any { it is OrderPayType.Arrive }) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.tvPayArriveSender.visibility =
                    if (it.any { it is OrderPayType.Arrive && it.type == OrderPayArriveType.Sender }) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.tvPayArriveConsignee.visibility =
                    if (it.any { it is OrderPayType.Arrive && it.type == OrderPayArriveType.Consignee }) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.flPayTypeOffline.visibility = if (it.contains(OrderPayType.Offline)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
