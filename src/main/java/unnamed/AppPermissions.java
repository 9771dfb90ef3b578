/*
 * Reports whether an application holds every permission in a list by asking its application
 * context's package manager about each one in turn. The check stops at the first permission that
 * is denied or whose lookup throws. It runs while holding the lock on the AppPermissions class, so
 * concurrent calls take turns. A shared Counters holder with start and end millisecond fields and
 * a mutable version string sit beside the checker.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public final class AppPermissions {
    public static final Counters counters = new Counters();
    public static String appVersion = "";

    public static final class Counters {
        public long startMs;
        public long endMs;
    }

    public static final class PermissionChecker {

        /**
         * 检查权限列表中的权限是否都已授予
         */
        public static boolean hasPermissions(Application application, String[] permissionList) {

            PackageManager packageManager = null;
            String packageName = null;
            NullChecks.checkNotNullParameter(permissionList, "permissionList");
            Context appContext = application.getApplicationContext();
            NullChecks.checkNotNullExpressionValue(appContext, "appContext");
            packageManager = appContext.getPackageManager();
            // Without a package manager nothing can be checked, so the method answers false.
            if (packageManager != null) {
                packageName = appContext.getPackageName();
            } else {
                return false;
            }
            synchronized (AppPermissions.class) {
                // Starts true, so an empty list yields true. Example: for {A, B, C} with B denied,
                // A passes, B sets false and breaks, and C is never checked.
                boolean hasPermissions = true;
                int i = 0;
                int length = permissionList.length;
                while (i < length) {
                    String permission = permissionList[i];
                    boolean hasPermission;
                    try {
                        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value
                        // counts as denied.
                        hasPermission =
                            packageManager.checkPermission(permission, packageName) == 0;
                    }
                    catch (Throwable th) {
                        // Any throwable from the lookup is logged and counted as a denial, which
                        // makes the whole answer false.
                        RMonitorLog.logger.logThrowable("RMonitor_common_AppInfo", th);
                        hasPermission = false;
                    }
                    if (!hasPermission) {
                        hasPermissions = false;
                        break;
                    }
                    else {
                        i++;
                    }
                }
                UnitValue unitValue = UnitValue.INSTANCE;
                return hasPermissions;
            }
        }
    }
}
