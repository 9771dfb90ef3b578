/*
 * Two small helpers: one registers fragment lifecycle callbacks, and the other sets a fixed
 * notification channel id.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.Notification;

public final class NotificationHelper2 {
    public static void registerLifecycle(FragmentManager fragmentManager, FragmentLifecycleListener fragmentLifecycleListener) {
        // true makes the callbacks fire for child fragments too.
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleListener, true);
    }

    public static void setHeytapChannel(Notification.Builder builder) {
        builder.setChannelId("Heytap PUSH");
    }
}
