/*
 * Handles clicks for EnterpriseUseCarActivity, and the action code picks the behavior. Action 0
 * only closes the activity. Any other value first routes to /app/MainActivity with new-task and
 * clear-top flags, then posts 0 to the "mainPagerItem" channel, and then closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.rennovik.transport.mine.EnterpriseUseCarActivity;

public final class EnterpriseUseCarClickListener implements View.OnClickListener {
    public final int action;
    public final EnterpriseUseCarActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity enterpriseUseCarActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(enterpriseUseCarActivity, "this$0");
                enterpriseUseCarActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(enterpriseUseCarActivity, "this$0");
                // The two intent flags are OR-ed into one int. That int is passed under the
                // "router_start_activity_flags" key, so the router can apply both flags to the
                // start request.
                DRouterRequest.build("/app/MainActivity").withInt(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, "router_start_activity_flags").navigation(null, null);
                AppHelper.getOrCreate("mainPagerItem").post(0);
                enterpriseUseCarActivity.finish();
                return;
        }
    }

    public EnterpriseUseCarClickListener(EnterpriseUseCarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
