/*
 * Routes clicks on a co-delivery fragment, with the int action choosing the behavior. Action 0
 * opens the cargo-info screen for the current order's cargo and passes a callback built on this
 * fragment. Any other value launches the order-remark screen, prefilled with the current remark.
 */
package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.rennovik.transport.home.fragment.CoDeliveryFragment;
import com.rennovik.transport.home.model.CargoInfoContract;
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel;
import com.rennovik.transport.home.model.OrderRemarkContractInput;

public final class CoDeliveryCargoAndRemarkClickListener implements View.OnClickListener {
  public final int action;
  public final CoDeliveryFragment fragment;

  public CoDeliveryCargoAndRemarkClickListener(CoDeliveryFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

  @Override
  public final void onClick(View view) {
        int action = this.action;
        CoDeliveryFragment fragment = this.fragment;
    switch (action) {
      case 0: {
        NullChecks.checkNotNull(fragment, "this$0");
        int i = CoDeliveryFragment.defaultIndex;
        FragmentActivity activity = fragment.getActivity();
        // getActivity() returns null when the fragment is not attached, and the click is then
        // ignored.
        if (activity != null) {
          // The cast assumes the order flow currently holds a CoDeliveryOrderUiModel.
          CargoInfoContract.Companion.launchForCoDelivery(activity, ((CoDeliveryOrderUiModel) fragment.getViewModel().getOrderFlow().getValue()).getCargoInfo(), new CoDeliveryCargoCallback(fragment));
        }
        return;
      }
      default: {
        int i = CoDeliveryFragment.defaultIndex;
        NullChecks.checkNotNull(fragment, "this$0");
        ActivityResultLauncher<OrderRemarkContractInput> launcher = fragment.remarkLauncher;
        // The remark launcher must be assigned before any remark click, or this branch ends in a
        // throw instead of launching.
        if (launcher == null) {
          NullChecks.throwUninitialized("remarkLauncher");
          throw null;
        }
        launcher.launch(new OrderRemarkContractInput(((CoDeliveryOrderUiModel) fragment.getViewModel().getOrderFlow().getValue())
            .getRemark(), false, false));
        return;
      }
    }
  }
}
