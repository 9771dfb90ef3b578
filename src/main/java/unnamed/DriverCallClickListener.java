/*
 * Handles clicks on the received-order detail screen. Action 0 closes the activity. Any other
 * action opens a call dialog for the driver's mobile number with its dashes removed. If the order
 * detail, driver info or number is null, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.rennovik.core.root.model.DriverInfo;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity;

import kotlin.text.StringsKt;

public final class DriverCallClickListener implements View.OnClickListener {
  public final int action;
  public final ReceiveOrderDetailActivity activity;

  public DriverCallClickListener(ReceiveOrderDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

  @Override
  public final void onClick(View view) {
    String number;
    int action = this.action;
    ReceiveOrderDetailActivity activity = this.activity;

    switch (action) {
      case 0:
        NullChecks.checkNotNull(activity, "this$0");
        activity.finish();
        break;
      default:
        NullChecks.checkNotNull(activity, "this$0");
        OrderDetail orderDetail =
                activity.getViewModel().getOrderDetail().getValue();
        if (orderDetail != null) {
          DriverInfo driverInfo = orderDetail.getDriverInfo();
          if (driverInfo != null) {
            String mobileNum = driverInfo.getMobileNum();
            if (mobileNum != null) {
              // For example, "138-0000-1111" becomes "13800001111" before it is passed to the
              // dialog.
              number = StringsKt.replace(mobileNum, "-", "", false);
              if (number != null) {
                PopupUtilsKt.showCallDialog(activity, number);
                break;
              }
            }
          }
        }
        break;
    }

    }
}
