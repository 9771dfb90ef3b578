/*
 * Supplies SharedPreferences through a lazily created singleton. It forwards to a delegate
 * provider when one is set, and otherwise opens the preferences from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.bugly.common.sp.ISharedPreferencesProvider;

public final class RMonitorPreferences implements ISharedPreferencesProvider {

    public static RMonitorPreferences instance = null;
    public ISharedPreferencesProvider delegate = null;
    public SharedPreferences preferences = null;

    public static RMonitorPreferences getInstance() {
        if (instance == null) {
            synchronized (RMonitorPreferences.class) {
                if (instance == null) {
                    instance = new RMonitorPreferences();
                }
            }
        }
        return instance;
    }

    public SharedPreferences getPreferences(Context context) {
        // Caches the multi-process "RMonitor_SP" preferences once a call returns non-null. A null
        // result, as with no delegate and a null context, is retried on the next call.
        if (preferences == null) {
            preferences = getSharedPreferences(context, "RMonitor_SP", true);
        }
        return preferences;
    }

    @Override
    public SharedPreferences getSharedPreferences(Context context, String name, boolean multiProcess) {
        // Without a delegate, multiProcess selects MODE_MULTI_PROCESS over MODE_PRIVATE.
        return delegate != null
                ? delegate.getSharedPreferences(context, name, multiProcess)
                : context != null
                ? context.getSharedPreferences(name, multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE)
                : null;
    }
}
