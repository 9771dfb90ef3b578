/*
 * When the paying activity's context becomes available, runs reload on the activity's generated
 * component. The activity's injected flag limits this to once per instance.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.core.pay.ui.Hilt_PayingActivity;
import com.rennovik.core.pay.ui.PayingActivity;

public final class PayingActivityContextListener implements OnContextAvailableListener {
    public final Hilt_PayingActivity activity;

    public PayingActivityContextListener(Hilt_PayingActivity hilt_PayingActivity) {
        this.activity = hilt_PayingActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_PayingActivity hilt_PayingActivity = this.activity;
        // Later context-available callbacks find the flag set and skip the reload.
        if (hilt_PayingActivity.injected) {
            return;
        }
        // The flag is set before reload runs, so a nested callback during the reload also returns
        // early.
        hilt_PayingActivity.injected = true;
        // The generated component is cast to Reloadable; a component of any other type fails with
        // ClassCastException.
        Reloadable reloadable = (Reloadable) hilt_PayingActivity.generatedComponent();
        PayingActivity payingActivity = (PayingActivity) hilt_PayingActivity;
        reloadable.reload();
    }
}
