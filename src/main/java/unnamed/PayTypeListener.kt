package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity
import kotlinx.coroutines.launch

/**
 * Pay-type choice for a received order. payType 0 pays the order (extra is the order's last
 * update time); 2 pays its extra fees.
 */
class PayTypeListener(
    private val orderSn: String,
    private val payType: Int,
    private val activity: ReceiveOrderDetailActivity,
    private val extra: String?,
    private val transportType: String?,
    private val driverId: String?,
) : PayTypePopup.PayTypeListener {
    override fun onPayTypeSelected(payType: Int) {
        val viewModel = activity.viewModel
        when (this.payType) {
            0 -> viewModel.orderPay(payType, orderSn, extra, null)
            2 -> viewModel.viewModelScope.launch {
                ExtraPayJob(viewModel, payType, transportType.orEmpty(), driverId.orEmpty()).run()
            }
        }
    }
}
