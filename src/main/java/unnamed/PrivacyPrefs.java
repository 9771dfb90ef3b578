/*
 * Stores and reads privacy-related string values in the app's RMonitor preferences, and also
 * reports whether the device CPU ABI is x86. The context is held weakly, and each read or write
 * looks up the preferences from it again. Every read and write is logged with its key and value.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class PrivacyPrefs {
    public final WeakReference<Context> contextRef;

    public PrivacyPrefs(Application context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Reads the hidden SystemProperties.get through reflection, so any missing class, method or
     * access failure is caught and reported as false.
     */
    public final boolean isX86() {
        try {
            final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // Passing the class object as the receiver has no effect, because the method is static
            // and invoke ignores the receiver for static methods.
            final Object invoke = systemProperties.getMethod("get", String.class, String.class)
                    .invoke(systemProperties, "ro.product.cpu.abi", "");
            if (invoke instanceof String) {
                return ((String) invoke).contains("x86");
            } else {
                return false;
            }
        } catch (Throwable ignored) {
        }

        return false;
    }

    public final void writeValue(final String phoneHash, final String value) {
        // An empty key or an empty value makes the write a no-op, and nothing is logged.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(phoneHash)) {
            return;
        }

        final RMonitorPreferences rMonitorPreferences = RMonitorPreferences.getInstance();
        SharedPreferences sharedPreferences = rMonitorPreferences.getPreferences(contextRef.get());
        if (sharedPreferences != null) {
            StringHelper.putPreference(sharedPreferences, phoneHash, value);
        }

        RMonitorLog.logger.d("RMonitor_Privacy", "writeValue," + " key: " + phoneHash + ", value: " + value);
    }

    /**
     * Returns null when the preferences are unavailable or the key has no stored string.
     */
    public final String readValue(final String phoneHash) {
        String value = null;
        final RMonitorPreferences rMonitorPreferences = RMonitorPreferences.getInstance();
        SharedPreferences sharedPreferences = rMonitorPreferences.getPreferences(contextRef.get());
        if (sharedPreferences != null) {
            value = sharedPreferences.getString(phoneHash, null);
        }

        RMonitorLog.logger.d("RMonitor_Privacy", "readValue," + " key: " + phoneHash + ", value: " + value);
        return value;
    }

}
