/*
 * Requests the given permissions with fixed request code 1, which the activity's result callback
 * receives back.
 */
package unnamed;

import android.app.Activity;

public final class PermissionRequester {

    public static void requestPermissions(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }
}
