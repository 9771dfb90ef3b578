package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_JointCargoInfoSelectorActivity;

/**
 * Runs member injection of the JointCargoInfoSelectorActivity once its context is available, before onCreate.
 */
public final class JointCargoInfoSelectorContextListener implements OnContextAvailableListener {
    public final Hilt_JointCargoInfoSelectorActivity activity;

    public JointCargoInfoSelectorContextListener(Hilt_JointCargoInfoSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set first, so a repeated callback injects nothing more.
        if (!activity.injected) {
            activity.injected = true;
            ((JointCargoInfoSelectorComponent) activity.generatedComponent()).injectJointCargoInfoSelectorActivity();
        }
    }
}
