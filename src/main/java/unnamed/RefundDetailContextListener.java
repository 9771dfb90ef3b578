/*
 * Runs the refund detail screen's one-time component step when the activity's context becomes
 * available. The activity's injectionDone flag makes every later callback do nothing. The
 * activity's generated component, cast to ActionCallback2, then gets onAction.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.order.ui.Hilt_RefundDetailActivity;
import com.rennovik.transport.order.ui.RefundDetailActivity;

public final class RefundDetailContextListener implements OnContextAvailableListener {
    public final Hilt_RefundDetailActivity activity;

    public RefundDetailContextListener(Hilt_RefundDetailActivity hilt) {
        activity = hilt;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injectionDone) {
            // Set before onAction, so a second context callback skips the step.
            activity.injectionDone = true;
            ActionCallback2 callback = (ActionCallback2) activity.generatedComponent();
            RefundDetailActivity refundDetailActivity = (RefundDetailActivity) activity;
            callback.onAction();
        }
    }
}
