package unnamed;

import android.view.View;

import com.rennovik.core.root.model.DriverInfo;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity;

import kotlin.text.StringsKt;

public final class DriverCallClickListener implements View.OnClickListener {
  public final int action;
  public final ReceiveOrderDetailActivity activity;

  public DriverCallClickListener(ReceiveOrderDetailActivity receiveOrderDetailActivity, int i) {
        this.action = i;
        this.activity = receiveOrderDetailActivity;
    }

  @Override
  public final void onClick(View view) {
    String str;
    int action = this.action;
    ReceiveOrderDetailActivity activity = this.activity;

    // Action 0 closes the screen; any other value dials the driver.
    switch (action) {
      case 0:
        NullChecks.checkNotNull(activity, "this$0");
        int i = ReceiveOrderDetailActivity.defaultIndex;
        activity.finish();
        break;
      default:
        NullChecks.checkNotNull(activity, "this$0");
        int i2 = ReceiveOrderDetailActivity.defaultIndex;
        // If the order detail, driver info or number is missing, the click does nothing.
        OrderDetail orderDetail = (OrderDetail)
                activity.getViewModel().getOrderDetail().getValue();
        if (orderDetail != null) {
          DriverInfo driverInfo = orderDetail.getDriverInfo();
          if (driverInfo != null) {
            String string = driverInfo.getMobileNum();
            if (string != null) {
              // Hyphens are stripped before dialing, so "12-34-56" becomes "123456".
              str = StringsKt.replace(string, "-", "", false);
              if (str != null) {
                PopupUtilsKt.showCallDialog(activity, str);
                break;
              }
            }
          }
        }
        break;
    }

    }
}
