/*
 * Runs one click of the receive-order detail, chosen by the action fixed at construction. The view
 * model is read on every click, so each click sees the current order state.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity
import kotlinx.coroutines.launch

/**
 * Clicks of the receive-order detail: 0 adds the driver to the favourite drivers, 1 opens the
 * payment detail, any other the cold-chain page of the order.
 */
class OrderActionClickListener(private val activity: ReceiveOrderDetailActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = activity.viewModel
        when (action) {
            // The task runs in viewModelScope, so it is cancelled when the view model is cleared.
            0 -> viewModel.viewModelScope.launch(block = OrderViewModelTask(viewModel, null))
            // This reads orderDetailState. If the state or its order number is missing, the click
            // does nothing and shows no toast.
            1 -> viewModel.orderDetailState.value?.orderSn?.let {
                DRouterRequest.build("/order/PaymentDetailActivity").withString("orderSn", it)
                    .withString("payDetailTitle", "支付明细").navigation(null, null)
            }
            else -> {
                // This branch reads orderDetail, not orderDetailState. A missing order number
                // shows a toast and returns before any route is built.
                val orderSn = viewModel.orderDetail.value?.orderSn
                if (orderSn == null) {
                    activity.showToast("订单号不存在")
                    return
                }
                val bundle = Bundle().apply {
                    putString("url", "https://portal.example/#/coldChain")
                    // The URL is fixed, and orderSn is the only entry in params.
                    putSerializable("params", hashMapOf("orderSn" to orderSn))
                    putBoolean("showTitleBar", true)
                    putBoolean("showProgress", false)
                }
                DRouterRequest.build("/web/WebActivity").with(bundle).navigate(null, null)
            }
        }
    }
}
