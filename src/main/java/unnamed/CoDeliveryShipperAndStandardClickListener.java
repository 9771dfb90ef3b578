/*
 * Click handler for two actions of CoDeliveryFragment, chosen by actionType. Both read the current
 * order from the fragment view model's order flow, and both stop with a toast when no fleet is
 * selected. Type 0 launches the shipper-info result launcher with the order's city, fleet and
 * shipper info. Every other type starts a coroutine in the fragment's lifecycle scope that runs
 * CoDeliveryFleetStandardsSuspend for the selected fleet.
 */
package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

import com.rennovik.transport.home.fragment.CoDeliveryFragment;
import com.rennovik.transport.home.model.CoDeliveryFleet;
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel;
import com.rennovik.transport.home.model.CoDeliveryShipperInfoInput;

public final class CoDeliveryShipperAndStandardClickListener implements View.OnClickListener {
    public final int actionType;
    public final CoDeliveryFragment fragment;

    public CoDeliveryShipperAndStandardClickListener(CoDeliveryFragment fragment, int type) {
        this.actionType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CoDeliveryOrderUiModel order = this.fragment.getViewModel().getOrderFlow().getValue();
                if (order.getFleet() == null) {
                    ToastUtils.showFragmentToast(this.fragment, "请先选择运力");
                    return;
                }
                ActivityResultLauncher<CoDeliveryShipperInfoInput> launcher = this.fragment.shipperInfoLauncher;
                if (launcher == null) {
                    // shipperInfoLauncher is a late-initialized property, so reading it before it
                    // is assigned throws UninitializedPropertyAccessException; the throw null
                    // after that call is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("shipperInfoLauncher");
                    throw null;
                }
                launcher.launch(new CoDeliveryShipperInfoInput(order.getCityInfo(), order.getFleet(),
                        order.getShipperInfo()));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CoDeliveryFleet fleet = this.fragment.getViewModel().getOrderFlow().getValue().getFleet();
                if (fleet == null) {
                    ToastUtils.showFragmentToast(this.fragment, "未选择运力，请先选择【运力信息】");
                    return;
                }
                // The lifecycle scope cancels the coroutine when the fragment's lifecycle is
                // destroyed, and the fleet passed in is the non-null one checked above.
                CommonUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0,
                        (scope, continuation) -> new CoDeliveryFleetStandardsSuspend(this.fragment, fleet).invoke(continuation), 3);
        }
    }
}
