package unnamed;

import android.os.Bundle;
import android.view.View;

import com.rennovik.core.root.model.DriverInfo;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.ui.detail.OrderDetailActivity;

import java.util.HashMap;

public final class OrderDetailClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final OrderDetailActivity activity;

    /**
     * type 0 closes the screen, 1 calls the driver, any other value opens the order web page.
     */
    public OrderDetailClickListener2(OrderDetailActivity orderDetailActivity, int type) {
        this.actionType = type;
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        String phone = null;
        switch (this.actionType) {
            case 0:
                int i = OrderDetailActivity.DEFAULT_FLAG;
                OrderDetailActivity orderDetailActivity = this.activity;
                it0.g(orderDetailActivity, "this$0");
                orderDetailActivity.finish();
                return;
            case 1:
                int i2 = OrderDetailActivity.DEFAULT_FLAG;
                OrderDetailActivity orderDetailActivity2 = this.activity;
                it0.g(orderDetailActivity2, "this$0");
                // Order detail, driver info and mobile number may each be null; any missing link
                // means no dialog.
                OrderDetail value = (OrderDetail) orderDetailActivity2.getViewModel().orderDetail.getValue();
                if (value != null) {
                    DriverInfo driverInfo = value.getDriverInfo();
                    if (driverInfo != null) {
                        String contact = driverInfo.getMobileNum();
                        if (contact != null) {
                            // Dashes are removed, e.g. "12-34" becomes "1234".
                            phone = StringExt.replace(contact, "-", "", false);
                        }
                    }
                }
                // The number is only set when the whole chain was present.
                if (phone != null) {
                    PopupUtilsKt.showCallDialog(orderDetailActivity2, phone);
                    return;
                }
                return;
            default:
                int i3 = OrderDetailActivity.DEFAULT_FLAG;
                OrderDetailActivity orderDetailActivity3 = this.activity;
                it0.g(orderDetailActivity3, "this$0");
                // Without loaded order detail, a toast reports that the order number does not
                // exist.
                if (orderDetailActivity3.getViewModel().orderDetail.getValue() != null) {
                    ng1[] pairs = new ng1[1];
                    // Read again from the LiveData after the null check.
                    Object value2 = orderDetailActivity3.getViewModel().orderDetail.getValue();
                    it0.d(value2);
                    pairs[0] = new ng1<>("orderSn", ((OrderDetail) value2).getOrderSn());
                    // orderSn is the only entry in params.
                    HashMap params = w31.T(pairs);
                    RouteRequest route = Router.build("/web/WebActivity");
                    Bundle bundle = new Bundle();
                    // The page address is fixed; only params change per order.
                    bundle.putString("url", "https://portal.example/#/coldChain");
                    bundle.putSerializable("params", params);
                    // The page shows a title bar and hides its progress indicator.
                    bundle.putBoolean("showTitleBar", true);
                    bundle.putBoolean("showProgress", false);
                    ((Router) route.with(bundle)).navigate(null, null);
                    return;
                }
                orderDetailActivity3.showToast("订单号不存在");
                return;
        }
    }
}
