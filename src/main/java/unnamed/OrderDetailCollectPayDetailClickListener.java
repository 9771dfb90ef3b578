/*
 * One click handler whose action field selects the behavior. Action 0 launches an
 * OrderViewModelTask coroutine in the order view model's scope. Any other action opens the payment
 * detail page for the order shown by the activity.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.ui.detail.OrderDetailActivity;
import com.rennovik.transport.order.vm.OrderViewModel;

public final class OrderDetailCollectPayDetailClickListener implements View.OnClickListener {

    public final int action;

    public final OrderDetailActivity activity;

    public OrderDetailCollectPayDetailClickListener(OrderDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OrderViewModel viewModel = this.activity.getViewModel();
                CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, 0, new OrderViewModelTask(viewModel, null), 3);
                return;
            default:
                // The order state is read at click time; if no order or no order serial number is
                // loaded yet, the click does nothing.
                OrderDetail orderDetail = this.activity.getViewModel().getOrderDetailState().getValue();
                if (orderDetail != null) {
                    String orderSn = orderDetail.getOrderSn();
                    if (orderSn != null) {
                        // The payment page receives the order serial number and a fixed page title
                        // as route extras.
                        DRouterRequest.build("/order/PaymentDetailActivity").withString("orderSn", orderSn).withString("payDetailTitle", "支付明细").navigation(null, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
