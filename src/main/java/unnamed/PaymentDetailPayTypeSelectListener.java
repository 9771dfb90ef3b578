/*
 * Reacts to a payment-method choice on the payment detail screen by starting a pay request for the
 * stored order through the screen's PaymentDetailViewModel. The payment id, order number and
 * activity are captured at construction. onPayTypeSelected resolves the view model and launches
 * the request in the view model's coroutine scope with the chosen type and the activity's
 * lastUpdateTime.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import com.rennovik.core.pay.ui.PayTypePopup;
import com.rennovik.transport.order.ui.detail.PaymentDetailActivity;
import com.rennovik.transport.order.vm.PaymentDetailViewModel;

public final class PaymentDetailPayTypeSelectListener implements PayTypePopup.PayTypeListener {
    public final String paymentId;
    public final PaymentDetailActivity activity;
    public final int mode;
    public final String orderNo;

    /**
     * mode is set to 0 here, so onPayTypeSelected always takes its order branch.
     */
    public PaymentDetailPayTypeSelectListener(String paymentId, PaymentDetailActivity paymentActivity, String orderNo) {
        this.activity = paymentActivity;
        this.mode = 0;
        this.paymentId = paymentId;
        this.orderNo = orderNo;
    }

    /**
     * A null paymentId ignores the selection without feedback; a null orderNo shows a toast
     * instead of paying.
     */
    @Override
    public final void onPayTypeSelected(int i) {
        PaymentDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String paymentId = this.paymentId;
        if (paymentId != null) {
            PaymentDetailViewModelFactoryProvider factoryProducer = new PaymentDetailViewModelFactoryProvider(activity);
            // ViewModelLazy fetches from the activity's view model store when getValue is called,
            // so the request runs on the view model instance the activity already holds, if it has
            // one.
            ViewModelLazy viewModelLazy = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentDetailViewModel.class), new ViewModelStoreProvider(activity), factoryProducer);
            switch (this.mode) {
                case 0:
                    String orderNo = this.orderNo;
                    if (orderNo != null) {
                        PaymentDetailViewModel paymentDetailViewModel = (PaymentDetailViewModel) viewModelLazy.getValue();
                        String lastUpdateTime = activity.lastUpdateTime;
                        paymentDetailViewModel.getClass();
                        // lastUpdateTime must be non-null or checkNotNullParameter throws before
                        // any coroutine is launched.
                        Intrinsics.checkNotNullParameter(lastUpdateTime, "lastUpdateTime");
                        CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(paymentDetailViewModel), null, 0, new PaymentOrderPayAction(paymentDetailViewModel, i, orderNo, paymentId, lastUpdateTime, null), 3);
                        return;
                    }

                    ViewUtilsKt.showActivityToast(activity, "订单号不能为空");
                    return;
            }
        }
    }
}
