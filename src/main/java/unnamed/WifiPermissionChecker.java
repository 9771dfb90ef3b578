/*
 * Returns the check result for ACCESS_WIFI_STATE, PackageManager.PERMISSION_GRANTED or
 * PERMISSION_DENIED.
 */
package unnamed;

import android.content.Context;

public final class WifiPermissionChecker {
    public static int checkWifiPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_WIFI_STATE");
    }
}
