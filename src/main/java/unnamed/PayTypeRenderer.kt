/*
 * Draws the pay-type section of the pay activity for each pay type it receives as a flow
 * collector, using the same view updates as the observer's bindPayType. Online checks its icon,
 * hides the arrive panel and sets the button to "付款". Offline and Arrive set the button to "下单".
 * Only Arrive shows the panel, with a hint chosen by its sub-type. Nothing is filtered, so
 * repeated equal values redraw the same views.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.R
import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.FlowCollector

class PayTypeRenderer(private val activity: JointOrderPayActivity) : FlowCollector<OrderPayType> {
    override suspend fun emit(value: OrderPayType) {
        val payType = value
        val binding = activity.binding

        // Each branch writes all three icons and the panel visibility, so the result depends only
        // on the current value. Views are touched directly, so emit must run on the main thread.
        when (payType) {
            OrderPayType.Online -> {
                binding.ivPayTypeOnline.setImageResource(R.drawable.ic_pay_type_checked)
                binding.ivPayTypeArrive.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.ivPayTypeOffline.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.llPayArriveType.visibility = View.GONE
                binding.btnPay.text = "付款"
            }

            OrderPayType.Offline -> {
                binding.ivPayTypeOnline.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.ivPayTypeArrive.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.ivPayTypeOffline.setImageResource(R.drawable.ic_pay_type_checked)
                binding.llPayArriveType.visibility = View.GONE
                binding.btnPay.text = "下单"
            }

            is OrderPayType.Arrive -> {
                binding.ivPayTypeOnline.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.ivPayTypeArrive.setImageResource(R.drawable.ic_pay_type_checked)
                binding.ivPayTypeOffline.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.llPayArriveType.visibility = View.VISIBLE
                when (payType.type) {
                    OrderPayArriveType.Consignee -> {
                        binding.tvPayArriveHint.text = "请提前告知收货人扫码付款，若收货人未支付，您需完成支付"
                    }

                    OrderPayArriveType.Sender -> {
                        binding.tvPayArriveHint.text = "司机发起收款后，请及时支付"
                    }
                }
                // Exactly one of the Sender and Consignee labels ends up selected, matching the
                // hint chosen above.
                binding.tvPayArriveSender.isSelected = payType.type == OrderPayArriveType.Sender
                binding.tvPayArriveConsignee.isSelected = payType.type == OrderPayArriveType.Consignee
                binding.btnPay.text = "下单"
            }
        }
    }
}
