/*
 * Holds an enabled flag and an exit_file_ratio read from JSON, starting from false and 0.0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExitConfig extends JsonConfig {

    public boolean enabled;
    public double exitFileRatio;

    public ExitConfig() {
        this.enabled = false;
        this.exitFileRatio = 0.0;
    }

    /**
     * Each key is optional: a missing key keeps the current value, e.g. {"enabled":true} leaves
     * exitFileRatio at 0.0; a value of the wrong type makes org.json throw JSONException.
     */
    @Override
    public final void parseFrom(JSONObject jSONObject) throws JSONException {
        if (jSONObject.has("enabled")) {
            this.enabled = jSONObject.getBoolean("enabled");
        }
        if (jSONObject.has("exit_file_ratio")) {
            this.exitFileRatio = jSONObject.getDouble("exit_file_ratio");
        }
    }
}
