/*
 * Wraps the private "saveInfo" preferences file through static fields that every caller shares.
 * Building an instance reassigns both the preferences and the single shared editor. getInstance
 * returns the stored static instance and throws until that field is set.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public final class SaveInfoPreferences {
    public static SharedPreferences preferences;
    public static SaveInfoPreferences instance;
    public static SharedPreferences.Editor editor;

    @SuppressLint({"CommitPrefEdits"})
    public SaveInfoPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("saveInfo", 0);
        editor = preferences.edit();
    }

    public static synchronized SaveInfoPreferences getInstance() {
        SaveInfoPreferences saveInfoPreferences;
        saveInfoPreferences = instance;
        if (saveInfoPreferences == null) {
            // Fails fast when no instance has been stored yet.
            throw new RuntimeException("please init first!");
        }
        return saveInfoPreferences;
    }
}
