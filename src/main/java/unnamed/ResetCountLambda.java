/*
 * Stateless function object that resets a plugin's count. For a plugin with id 7 it puts 0 under
 * "count_plugin_7" in the shared preference editor, zeroes pluginState.count and returns the unit
 * value.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ResetCountLambda extends Lambda implements UnaryInvoker {
    public static final ResetCountLambda INSTANCE = new ResetCountLambda();

    public ResetCountLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PluginState pluginState = (PluginState) obj;
        Intrinsics.h(pluginState, "it");
        PreferenceStore preferenceStore = AppRuntime.preferences;
        String key = "count_plugin_" + pluginState.pluginId;
        preferenceStore.getClass();
        Intrinsics.h(key, "key");
        SharedPreferences.Editor editor = preferenceStore.editor;
        // With no editor, only the in-memory count is reset.
        if (editor != null) {
            editor.putInt(key, 0);
        }
        pluginState.count = 0;
        return UnitValue.INSTANCE;
    }
}
