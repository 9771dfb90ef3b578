/*
 * Reads the saved RMonitor configuration back as a JSONObject from shared preferences, which it
 * gets from the RMonitorPreferences singleton using the application context. The version,
 * timestamp and source fields start at 0, 0 and an empty string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RestrictTo;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RMonitorConfig {
    public long configVersion = 0;
    public long configTimestamp = 0;
    public String configSource = "";

    public static SharedPreferences getPreferences() {
        RMonitorPreferences preferences = RMonitorPreferences.getInstance();
        Context context = AppUtils4.getApplicationContext();
        return preferences.getPreferences(context);
    }


    public final JSONObject readConfig() {
        JSONObject result = null;
        SharedPreferences preferences = getPreferences();
        String content = null;
        // Null preferences, a missing rmonitor_config_data key, or text that is not valid JSON all
        // make this return null.
        if (preferences != null) {
            content = preferences.getString("rmonitor_config_data", null);
        }
        if (content != null) {
            try {
                result = new JSONObject(content);
            } catch (JSONException exception) {
                // A parse failure is logged with the raw stored content and the exception message;
                // it is not rethrown.
                RMonitorLog.instance.e("RMonitor_config", "readConfig, content: " + content, exception.getMessage());
            }
        }
        return result;
    }

}
