/*
 * Wraps one PowerManager.WakeLock alongside a process-wide volatile enabled flag that defaults to
 * true.
 */
package unnamed;

import android.os.PowerManager;

public final class WakeLockHolder {
    public static volatile boolean enabled = true;

    public final PowerManager.WakeLock wakeLock;

    public WakeLockHolder(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }
}
