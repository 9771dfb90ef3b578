/*
 * Click listener for an order detail screen whose behavior is picked by an integer set at
 * construction. Type 0 closes the activity, and type 1 offers to call the driver using the mobile
 * number from the view model's current order detail. Any other value opens a web page for the
 * order, or shows a toast when no order detail is loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.rennovik.core.root.model.DriverInfo;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.ui.detail.OrderDetailActivity;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderDetailBackCallColdChainClickListener implements View.OnClickListener {
    public final int actionType;
    public final OrderDetailActivity activity;

    public OrderDetailBackCallColdChainClickListener(OrderDetailActivity activity, int type) {
        this.actionType = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Stays null unless every link from order detail to mobile number is present, in which
        // case no dialog is shown.
        String phone = null;
        switch (this.actionType) {
            case 0:
                // Each branch first throws if activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                OrderDetail orderDetail = activity.getViewModel().getOrderDetail().getValue();
                if (orderDetail != null) {
                    DriverInfo driverInfo = orderDetail.getDriverInfo();
                    if (driverInfo != null) {
                        String contact = driverInfo.getMobileNum();
                        if (contact != null) {
                            // Removes every hyphen, matching case-sensitively, e.g. "555-0100"
                            // becomes "5550100".
                            phone = StringsKt.replace(contact, "-", "", false);
                        }
                    }
                }
                if (phone != null) {
                    PopupUtilsKt.showCallDialog(activity, phone);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The order detail is read here and again below; the second read is asserted
                // non-null by checkNotNull.
                if (activity.getViewModel().getOrderDetail().getValue() != null) {
                    Pair[] pairs = new Pair[1];
                    OrderDetail detail = activity.getViewModel().getOrderDetail().getValue();
                    Intrinsics.checkNotNull(detail);
                    pairs[0] = new Pair<>("orderSn", detail.getOrderSn());
                    // Produces a one-entry map from orderSn to the order's serial, sent with the
                    // route as the params extra.
                    HashMap params = MapsKt.hashMapOf(pairs);
                    RouteRequest route = Router.build("/web/WebActivity");
                    // Extras for the web page: target address, request params, and flags to show a
                    // title bar and hide progress.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://portal.example/#/coldChain");
                    bundle.putSerializable("params", params);
                    bundle.putBoolean("showTitleBar", true);
                    bundle.putBoolean("showProgress", false);
                    route.with(bundle).navigate(null, null);
                    return;
                }
                // Reached only when no order detail is loaded.
                activity.showToast("订单号不存在");
                return;
        }
    }
}
