/*
 * When run, records that the launcher is safe. It writes true under "launcher_is_safe" into the
 * "RMonitor_SP" preferences, but only when the monitor context supplies a non-null context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class LauncherSafeMarker implements Runnable {
    // Reads the shared instance through a typed null reference
    public final MonitorContext monitorContext = ((MonitorContext.Holder) null).instance;

    public LauncherSafeMarker() {
    }

    @Override
    public final void run() {
        Context context = monitorContext.getContext();
        if (context != null) {
            // Mode 0 is the private mode, so only this app can read the file.
            SharedPreferences sharedPreferences = context.getSharedPreferences("RMonitor_SP", 0);
            if (sharedPreferences != null) {
                // commit writes synchronously and blocks until the value is stored.
                sharedPreferences.edit().putBoolean("launcher_is_safe", true).commit();
            }
        }
    }
}
