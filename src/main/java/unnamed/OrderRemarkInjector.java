/*
 * Injects the order remark activity once, when its context becomes available. The listener checks
 * the activity's injected flag, marks it, and has the activity's generated component perform the
 * injection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_OrderRemarkActivity;
import com.rennovik.transport.home.activity.OrderRemarkActivity;

public final class OrderRemarkInjector
      implements OnContextAvailableListener {
   public final Hilt_OrderRemarkActivity activity;

   public OrderRemarkInjector(Hilt_OrderRemarkActivity activity) {
      this.activity = activity;
   }

@Override
public final void onContextAvailable(Context context) {
   Hilt_OrderRemarkActivity activity = this.activity;
   // The flag is set before injecting, so later context callbacks skip injection.
   if (!activity.injected) {
      activity.injected = true;
      OrderRemarkActivity_GeneratedInjector injector = (OrderRemarkActivity_GeneratedInjector)activity.generatedComponent();
      // cast ensures the instance is the concrete activity being injected
      OrderRemarkActivity target = (OrderRemarkActivity) activity;
      injector.injectOrderRemarkActivity();
   }

}
}
