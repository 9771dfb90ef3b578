/*
 * Watches the order state of the activity's view model and redraws the pay-type section whenever
 * the selected pay type changes. observe collects the flow and hands each new pay type to
 * bindPayType. bindPayType writes the three icons, the arrive-type panel, its hint text and the
 * pay button label on the activity's binding. observe suspends for as long as collection runs, so
 * the caller's coroutine decides when it stops, and that coroutine must be on the main thread
 * because views are touched.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.R
import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * JointOrderPay 支付方式数据观察者
 *
 * 负责观察 ViewModel 的 UI 状态中的支付方式变化
 */
class JointOrderPayObserver(
    private val activity: JointOrderPayActivity
) {

    /**
     * 观察支付方式数据变化并更新 UI
     *
     * 从 ViewModel 的 UI 状态中获取支付方式数据，并在 UI 上进行修改
     * 当 ViewModel 中的 UI 状态中的 payType 发生变化时，就修改 UI 上对应的点击的效果。
     */
    suspend fun observe() {
        // Null states are skipped. distinctUntilChanged drops a pay type equal to the previous
        // one, so the views are rewritten only when the value actually changes.
        activity.viewModel
            .orderState.filterNotNull()
            .map { it.payType }
            .distinctUntilChanged()
            .collect { payType -> bindPayType(payType) }
    }

    private fun bindPayType(payType: OrderPayType) {
        val binding = activity.binding

        // Every branch sets all three icons, so exactly one shows as checked. Every branch also
        // sets the arrive panel's visibility, so nothing from the previous pay type is left on
        // screen.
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
                // The hint text and the Sender/Consignee selection both follow the arrive
                // sub-type, and only one of the two labels is selected at a time.
                when (payType.type) {
                    OrderPayArriveType.Consignee -> {
                        binding.tvPayArriveHint.text = "请提前告知收货人扫码付款，若收货人未支付，您需完成支付"
                    }

                    OrderPayArriveType.Sender -> {
                        binding.tvPayArriveHint.text = "司机发起收款后，请及时支付"
                    }
                }
                binding.tvPayArriveSender.isSelected = payType.type == OrderPayArriveType.Sender
                binding.tvPayArriveConsignee.isSelected = payType.type == OrderPayArriveType.Consignee
                binding.btnPay.text = "下单"
            }
        }
    }
}
