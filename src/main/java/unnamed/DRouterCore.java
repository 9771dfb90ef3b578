/*
 * Holds the process-wide Application and a debug flag read from its debuggable bit, both set
 * through init.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DRouterCore {
    public static boolean debugMode;
    public static Application application;

    public static void init(Application application) {
        if (application != null) {
            // Only the first non-null application sets debugMode and logs it; later calls replace
            // the stored application but keep the flag.
            if (DRouterCore.application == null) {
                try {
                    ApplicationInfo info = application.getApplicationInfo();
                    // If reading the info throws, the exception is swallowed and debugMode keeps
                    // its prior value, which is false on a first call.
                    debugMode = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                } catch (Exception exception) {
                    /* nothing */
                }
                Log.d("DRouterCore", "drouter is debug: " + debugMode);
            }
            DRouterCore.application = application;
        }
    }
}
