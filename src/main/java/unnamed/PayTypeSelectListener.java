/*
 * Handles the pay channel picked in a pay type popup on the order detail screen. The order number,
 * a payment mode and three extra strings are fixed at construction. When a channel is selected, it
 * is routed to the activity's view model, either as a direct orderPay call or as a coroutine
 * started in the view model scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.rennovik.core.pay.ui.PayTypePopup;
import com.rennovik.transport.order.ui.detail.OrderDetailActivity;
import com.rennovik.transport.order.vm.OrderViewModel;

public final class PayTypeSelectListener implements PayTypePopup.PayTypeListener {
    public final OrderDetailActivity activity;
    public final String contractNo;
    public final String extraInfo;
    public final String orderNo;
    public final int payType;
    public final String sessionId;

    public PayTypeSelectListener(String orderNo, int payType, OrderDetailActivity activity, String extraInfo, String contractNo, String sessionId) {
        this.orderNo = orderNo;
        this.payType = payType;
        this.activity = activity;
        this.extraInfo = extraInfo;
        this.contractNo = contractNo;
        this.sessionId = sessionId;
    }

    @Override // com.rennovik.core.pay.ui.PayTypePopup.PayTypeListener
    public final void onPayTypeSelected(int i) {
        OrderDetailActivity orderDetailActivity = this.activity;
        String orderNo = this.orderNo;
        // Without an order number, a selection is ignored in every mode.
        if (orderNo != null) {
            int payType = this.payType;
            // 0 pays directly. 1 runs plusPay and 2 runs ExtraPayJob, each with contractNo (the
            // price) and sessionId (the tax item). Any other value does nothing.
            if (payType == 0) {
                orderDetailActivity.getViewModel().orderPay(i, orderNo, this.extraInfo, null);
            } else if (payType != 1) {
                if (payType == 2) {
                    OrderViewModel viewModel = orderDetailActivity.getViewModel();
                    // The coroutine lives in the view model scope, so it outlasts the popup and is
                    // cancelled only when the view model is cleared.
                    CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> new ExtraPayJob(viewModel, i, orEmpty(contractNo), orEmpty(sessionId)).run(continuation), 3);
                }
            } else {
                OrderViewModel viewModel = orderDetailActivity.getViewModel();
                CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> PlusPayCoroutineKt.plusPay(viewModel, i, orEmpty(contractNo), orEmpty(sessionId), continuation), 3);
            }
        }
    }

    /**
     * Turns null contract and session values into empty strings before they reach the payment
     * jobs.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
