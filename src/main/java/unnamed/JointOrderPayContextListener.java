package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_JointOrderPayActivity;

/**
 * Runs member injection of the JointOrderPayActivity once its context is available, before onCreate.
 */
public final class JointOrderPayContextListener implements OnContextAvailableListener {
    public final Hilt_JointOrderPayActivity activity;

    public JointOrderPayContextListener(Hilt_JointOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set first, so a repeated callback injects nothing more.
        if (!activity.injected) {
            activity.injected = true;
            ((JointOrderPayComponent) activity.generatedComponent()).injectJointOrderPayActivity();
        }
    }
}
