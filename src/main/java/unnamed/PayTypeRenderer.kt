package unnamed

import android.view.View
import com.rennovik.transport.home.R
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.FlowCollector

/**
 * This renders a pay type the same way as JointOrderPayObserver.bindPayType. It acts on every
 * emitted value and does no null filtering or de-duplication itself.
 */
class PayTypeRenderer(private val activity: JointOrderPayActivity) : FlowCollector<OrderPayType> {
    override suspend fun emit(value: OrderPayType) {
        val payType = value
        val binding = activity.binding

        when (payType) {
            OrderPayType.Online -> {
                binding.ivPayOnline.setImageResource(R.drawable.ic_pay_type_checked)
                binding.ivPayArrive.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.ivPayOffline.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.llPayArriveType.visibility = View.GONE
                binding.btnSubmit.text = "付款"
            }

            OrderPayType.Offline -> {
                binding.ivPayOnline.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.ivPayArrive.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.ivPayOffline.setImageResource(R.drawable.ic_pay_type_checked)
                binding.llPayArriveType.visibility = View.GONE
                binding.btnSubmit.text = "下单"
            }

            is OrderPayType.Arrive -> {
                binding.ivPayOnline.setImageResource(R.drawable.ic_pay_type_uncheck)
                binding.ivPayArrive.setImageResource(R.drawable.ic_pay_type_checked)
                binding.ivPayOffline.setImageResource(R.drawable.ic_pay_type_uncheck)
                // The arrive-type row is visible only for Arrive; Online and Offline hide it.
                binding.llPayArriveType.visibility = View.VISIBLE
                when (payType.type) {
                    OrderPayArriveType.Consignee -> {
                        binding.tvArriveTip.text = "请提前告知收货人扫码付款，若收货人未支付，您需完成支付"
                    }

                    OrderPayArriveType.Sender -> {
                        binding.tvArriveTip.text = "司机发起收款后，请及时支付"
                    }
                }
                // The two tab selections are set together so they never disagree with the tip
                // text.
                binding.tvArriveSender.isSelected = payType.type == OrderPayArriveType.Sender
                binding.tvArriveConsignee.isSelected = payType.type == OrderPayArriveType.Consignee
                binding.btnSubmit.text = "下单"
            }
        }
    }
}
