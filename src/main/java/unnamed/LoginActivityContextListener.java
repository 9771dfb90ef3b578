/*
 * Runs one-time injection for a LoginActivity once its context is available. On the first callback
 * it sets the activity's injected flag and calls onDone on the object from generatedComponent.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.login.Hilt_LoginActivity;
import com.rennovik.transport.login.LoginActivity;

public final class LoginActivityContextListener implements OnContextAvailableListener {
    public final Hilt_LoginActivity activity;

    public LoginActivityContextListener(Hilt_LoginActivity hilt_LoginActivity) {
        this.activity = hilt_LoginActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_LoginActivity hilt_LoginActivity = this.activity;
        // Later callbacks return here. The flag is set before onDone, so a failing call is not
        // repeated.
        if (hilt_LoginActivity.injected) {
            return;
        }
        hilt_LoginActivity.injected = true;
        LoginActivity_GeneratedInjector injector = (LoginActivity_GeneratedInjector) hilt_LoginActivity.generatedComponent();
        LoginActivity loginActivity = (LoginActivity) hilt_LoginActivity;
        injector.onDone();
    }
}
