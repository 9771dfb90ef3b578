/*
 * Redraws the pay-type section of the order payment screen for each pay type received. Exactly one
 * of the three type icons is marked checked, the arrive options panel shows only for Arrive, and
 * the pay button label depends on the type.
 */
package unnamed

import androidx.core.view.isVisible
import com.rennovik.transport.home.R
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.FlowCollector

internal class PayTypeViewUpdater(private val activity: CargoOrderPayActivity) : FlowCollector<OrderPayType> {
    override suspend fun emit(value: OrderPayType) {
        with(activity.binding) {
            when (value) {
                OrderPayType.Online -> {
                    ivPayTypeOnline.setImageResource(R.drawable.ic_pay_type_checked)
                    ivPayTypeArrive.setImageResource(R.drawable.ic_pay_type_uncheck)
                    ivPayTypeOffline.setImageResource(R.drawable.ic_pay_type_uncheck)

                    llPayArriveType.isVisible = false

                    // Online is the only type with this label; Offline and Arrive share the other.
                    btnPay.text = "付款"
                }
                OrderPayType.Offline -> {
                    ivPayTypeOnline.setImageResource(R.drawable.ic_pay_type_uncheck)
                    ivPayTypeArrive.setImageResource(R.drawable.ic_pay_type_uncheck)
                    ivPayTypeOffline.setImageResource(R.drawable.ic_pay_type_checked)

                    llPayArriveType.isVisible = false

                    btnPay.text = "下单"
                }
                is OrderPayType.Arrive -> {
                    // Arrive is a class case, so value is smart-cast and value.type is readable
                    // below.
                    ivPayTypeOnline.setImageResource(R.drawable.ic_pay_type_uncheck)
                    ivPayTypeArrive.setImageResource(R.drawable.ic_pay_type_checked)
                    ivPayTypeOffline.setImageResource(R.drawable.ic_pay_type_uncheck)

                    llPayArriveType.isVisible = true

                    // Any other arrive type leaves the hint text unchanged.
                    when (value.type) {
                        OrderPayArriveType.Sender -> tvPayArriveHint.text = "司机发起收款后，请及时支付"
                        OrderPayArriveType.Consignee -> tvPayArriveHint.text = "请提前告知收货人扫码付款，若收货人未支付，您需完成支付"
                        else -> {}
                    }
                    // Both selection flags are set every time, so switching between Sender and
                    // Consignee clears the old choice; any other type clears both.
                    tvPayArriveSender.isSelected = value.type == OrderPayArriveType.Sender
                    tvPayArriveConsignee.isSelected = value.type == OrderPayArriveType.Consignee

                    btnPay.text = "下单"
                }
            }
        }
    }
}
