package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.ui.detail.OrderDetailActivity;
import com.rennovik.transport.order.vm.OrderViewModel;

/**
 * One listener class serves several buttons. Action 0 runs the view model task, and any other
 * value opens payment details.
 */
public final class OrderDetailCollectPayDetailClickListener implements View.OnClickListener {

    public final int action;

    public final OrderDetailActivity activity;

    public OrderDetailCollectPayDetailClickListener(OrderDetailActivity orderDetailActivity, int i) {
        this.action = i;
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OrderDetailActivity orderDetailActivity = this.activity;
                int i = OrderDetailActivity.DEFAULT_FLAG;
                OrderViewModel viewModel = orderDetailActivity.getViewModel();
                // Runs in the view model's scope, so the task is cancelled when the view model is
                // cleared.
                CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, 0, new OrderViewModelTask(viewModel, null), 3);
                return;
            default:
                OrderDetailActivity orderDetailActivity2 = this.activity;
                int i2 = OrderDetailActivity.DEFAULT_FLAG;
                OrderDetail value = orderDetailActivity2.getViewModel().getOrderDetailState().getValue();
                // Does nothing until order detail has loaded and carries an order number.
                if (value != null) {
                    String orderSn = value.getOrderSn();
                    if (orderSn != null) {
                        DRouterRequest.build("/order/PaymentDetailActivity").withString("orderSn", orderSn).withString("payDetailTitle", "支付明细").navigation(null, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
