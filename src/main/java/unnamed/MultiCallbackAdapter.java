/*
 * Serves as several unrelated callbacks at once: a refresh handler, a popup confirm and cancel
 * listener, a scan result callback and a clip item predicate. Each method casts target to the
 * class it expects. A caller must therefore pair the target with the method it wires up, or the
 * call fails with ClassCastException.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.rennovik.core.ui.AppSmartActivity;
import com.rennovik.core.ui.scankit.HmsScanView;
import com.rennovik.transport.commonly.activity.PickCityActivity;
import com.rennovik.transport.commonly.vm.PickCityViewModel;
import com.rennovik.transport.message.OrderMessageActivity;
import com.rennovik.transport.mine.BlackListActivity;
import com.rennovik.transport.mine.FleetListActivity;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.LinkedHashSet;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiCallbackAdapter implements Predicate, OnResultCallback, OnConfirmListener, OnCancelListener {
    /**
     * Only c reads this code; the other callback methods ignore it.
     */
    public final int type;
    public final Object target;

    public MultiCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void c(SmartRefreshLayout smartRefreshLayout) {
        // Codes 7, 6 and 5 expect a blacklist, order message or pick-city activity. Every other
        // code, not only one value, treats target as a FleetListActivity.
        switch (this.type) {
            case 7:
                ((BlackListActivity) this.target).getAdapter().refresh();
                break;
            case 6:
                ((OrderMessageActivity) this.target).getAdapter().refresh();
                break;
            case 5: {
                PickCityViewModel model = ((PickCityActivity) this.target).getViewModel();
                // The refresh runs in the view model's scope.
                CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(model), null, 0, (scope, continuation) -> model.updateCity(continuation), 3);
                break;
            }
            default:
                ((FleetListActivity) this.target).getAdapter().refresh();
        }
    }

    /** Confirm of MainService's re-login prompt (type 2): the account is cleared and the login screen opens. */
    @Override
    public final void onConfirm() {
        AppSmartActivity activity = (AppSmartActivity) this.target;
        // The logout runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> Checks.INSTANCE.logout(activity, continuation));
    }

    /**
     * Cancelling only clears the activity's initialized flag and starts no logout.
     */
    @Override
    public final void onCancel() {
        ((AppSmartActivity) this.target).setInitialized(false);
    }

    @Override
    public final void onResult(HmsScan[] scans) {
        HmsScanView view = (HmsScanView) this.target;
        // The log line records the result count and the first result's raw value, or null when the
        // array is empty, as in "size = 0 firstValue = null".
        StringBuilder message = new StringBuilder("size = ").append(scans.length).append(" firstValue = ");
        HmsScanBase first = ArraysKt.getOrNull(scans, 0);
        LogDispatcher.INSTANCE.log("HsmScanPlusKit", message.append(first != null ? first.originalValue : null).toString());
        for (HmsScan scan : scans) {
            scan.getBorderRect();
            scan.getCornerPoints();
            // Every registered listener is notified once per scan result, so two results with
            // three listeners give six onScanned calls.
            for (HmsScanView.ScanListener listener : view.listeners) {
                listener.onScanned();
            }
        }
    }

    @Override
    public final boolean test(Object item) {
        // Adapts the androidx Predicate to a java.util.function.Predicate target, casting each
        // item to ClipData.Item first.
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) item);
    }
}
