/*
 * Function that sets a plugin state's count from shared preferences under the key "count_plugin_"
 * plus the plugin id, defaulting to 0.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PluginCountLoader extends BaseLambda implements UnaryFunction {

    public final SharedPreferences preferences;

    public PluginCountLoader(SharedPreferences preferences) {
        super(1);
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object p1) {
        PluginState pluginState = (PluginState)p1;
        NullChecks.checkParameter(pluginState, "it");
        String id = pluginState.pluginId;
        // For example, id "abc" reads "count_plugin_abc", and a null id gives "count_plugin_null".
        String key = "count_plugin_" + id;
        int k = preferences.getInt(key, 0);
        pluginState.count = k;
        return UnitResult.INSTANCE;
    }
}
