/*
 * Performs member injection on the system message activity when it first receives a context. The
 * injected flag on the activity means only the first callback injects, and the flag is set before
 * the injector runs, so a failed injection is not retried. The injector is obtained by casting the
 * activity's generated component to SysMessageActivityInjector.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.message.Hilt_SysMessageActivity;
import com.rennovik.transport.message.SysMessageActivity;

public final class SysMessageContextListener implements OnContextAvailableListener {
    public final Hilt_SysMessageActivity activity;

    public SysMessageContextListener(Hilt_SysMessageActivity hilt_SysMessageActivity) {
        this.activity = hilt_SysMessageActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SysMessageActivity hilt_SysMessageActivity = this.activity;
        if (!hilt_SysMessageActivity.injected) {
            hilt_SysMessageActivity.injected = true;
            SysMessageActivityInjector injector = (SysMessageActivityInjector) hilt_SysMessageActivity.generatedComponent();
            SysMessageActivity sysMessageActivity = (SysMessageActivity) hilt_SysMessageActivity;
            injector.injectSysMessageActivity();
        }
    }
}
