/*
 * Handles clicks on the co-delivery payment screen by setting the payment type in the activity's
 * view model. Action 0 selects online payment. Any other action selects payment on arrival by the
 * consignee.
 */
package unnamed;

import android.view.View;

import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity;
import com.rennovik.transport.home.model.OrderPayArriveType;
import com.rennovik.transport.home.model.OrderPayType;

public final class PayTypeClickListener implements View.OnClickListener {
  public final int action;
  public final CoDeliveryOrderPayActivity activity;

  public PayTypeClickListener(CoDeliveryOrderPayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

  @Override
  public final void onClick(View view) {
    CoDeliveryOrderPayActivity activity = this.activity;

    switch (this.action) {
        case 0:
            NullChecks.checkNotNull(activity, "this$0");
            activity.getViewModel().selectPayType(OrderPayType.Online.INSTANCE);
            break;

        default:
            NullChecks.checkNotNull(activity, "this$0");
            // Each click builds a new Arrive value, while the online choice reuses a single shared
            // instance.
            activity.getViewModel().selectPayType(new OrderPayType.Arrive(OrderPayArriveType.Consignee));
            break;
    }

    }
}
