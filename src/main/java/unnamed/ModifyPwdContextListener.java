/*
 * Runs the password-change activity's dependency injection once, when its context becomes
 * available. The listener holds the activity, returns early if its flag is already set, and
 * otherwise sets the flag. It then calls inject on the activity's generated component.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.mine.Hilt_ModifyPwdActivity;
import com.rennovik.transport.mine.ModifyPwdActivity;

public final class ModifyPwdContextListener implements OnContextAvailableListener {
    public final Hilt_ModifyPwdActivity activity;

    public ModifyPwdContextListener(Hilt_ModifyPwdActivity hilt_ModifyPwdActivity) {
        this.activity = hilt_ModifyPwdActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ModifyPwdActivity hilt_ModifyPwdActivity = this.activity;
        // A later context callback finds the flag set and returns, so injection is not repeated.
        if (hilt_ModifyPwdActivity.injected) {
            return;
        }
        hilt_ModifyPwdActivity.injected = true;
        ModifyPwdComponent component = (ModifyPwdComponent) hilt_ModifyPwdActivity.generatedComponent();
        ModifyPwdActivity modifyPwdActivity = (ModifyPwdActivity) hilt_ModifyPwdActivity;
        component.injectModifyPwdActivity();
    }
}
