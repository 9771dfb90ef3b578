/*
 * Unrelated static helpers for building strings, writing a preference, handing text to reporting
 * or logging objects, and naming numbered stages. They share no state.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.baidu.navisdk.util.statistic.LightNaviStatItem;

public final class StringHelper {
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is appended through its toString, and a null fragment appends the text
        // null.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static StringBuilder buildLongString(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildMultiString(String prefix, String first, String second, int i, String suffix) {
        return new StringBuilder(prefix).append(first).append(second).append(i).append(suffix);
    }

    public static StringBuilder appendAndReport(StringBuilder builder, int i, String text, LightNaviStatItem lightNaviStatItem, String key) {
        builder.append(i);
        builder.append(text);
        lightNaviStatItem.b(key, builder.toString());
        // The caller's builder keeps the appended text; a fresh empty builder is returned for the
        // next report.
        return new StringBuilder();
    }

    public static void failIfZero(int value, String name) {
        // Throws a NullPointerException with name as its message when value is 0, e.g.
        // failIfZero(0, "id"); any other value returns normally.
        if (value != 0) return;
        NullPointerException exception = new NullPointerException(name);
        throw exception;
    }

    public static void putPreference(SharedPreferences preferences, String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // reporting no failure.
        preferences.edit().putString(key, value).apply();
    }

    public static void logException(Exception exception, StringBuilder builder, String tag) {
        // A null exception message is appended as the text null.
        builder.append(exception.getMessage());
        com.huawei.secure.android.common.encrypt.utils.b.b(tag, builder.toString());
    }

    public static void postEvent(String message, com.baidu.navisdk.behavrules.util.a bus) {
        bus.a(new com.baidu.navisdk.behavrules.event.b(message));
    }

    public static String stageName(int i) {
        // Codes 1 to 6 map to stage names. Any other code, such as 0 or 7, yields the string
        // "null" rather than a null reference.
        if (i == 1) {
            return "INITIALIZE";
        } else if (i == 2) {
            return "RESOURCE_CACHE";
        } else if (i == 3) {
            return "DATA_CACHE";
        } else if (i == 4) {
            return "SOURCE";
        } else if (i == 5) {
            return "ENCODE";
        }
        return i != 6 ? "null" : "FINISHED";
    }
}
