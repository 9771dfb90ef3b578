package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import kotlinx.coroutines.launch

/**
 * The pay screen's answer to the pay type popup (CargoOrderPayClickListener, kind 4): the order is
 * saved and paid through the chosen channel, with the offered price and its tax.
 */
class ActivityActionCallback(
    private val activity: CargoOrderPayActivity,
    private val kind: Int
) : PayTypePopup.PayTypeListener {
    override fun onPayTypeSelected(payType: Int) {
        val viewModel = activity.viewModel
        // Without an order state nothing is saved.
        val model = viewModel.orderState.value ?: return
        val priceDetail = model.orderPriceDetail
        viewModel.viewModelScope.launch {
            viewModel.saveAndPayOrder(model, payType, AmountUtils.orZero(priceDetail?.myPriceAmount), AmountUtils.orZero(priceDetail?.taxPrice))
        }
    }
}
