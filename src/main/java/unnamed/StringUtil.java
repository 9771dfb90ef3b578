package unnamed;

import android.util.Log;

/** Text helpers of the order list rows and the crash-report copy. */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Joins two parts with the separator between them; a null or empty part is left out together
     * with the separator, so ("A", null, "-") gives "A". A null separator joins with nothing. The
     * last argument is the default-argument mask of the compiled call and changes nothing.
     */
    public static String joinWith(String first, String second, String separator, int mask) {
        boolean hasFirst = first != null && first.length() > 0;
        boolean hasSecond = second != null && second.length() > 0;
        if (hasFirst && hasSecond) {
            return first + (separator != null ? separator : "") + second;
        }
        return hasFirst ? first : hasSecond ? second : "";
    }

    /** Appends the value between open and close to base; a null or empty value appends nothing. */
    public static String appendWrapped(String base, String value, String open, String close) {
        String text = base != null ? base : "";
        if (value == null || value.length() == 0) {
            return text;
        }
        return text + open + value + close;
    }

    public static boolean isBlank(String text) {
        return CommonUtilsKt.isBlank(text);
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /** Keeps the value under the key in the app's key-value store. */
    public static void saveValue(String key, String value) {
        MmkvStore.INSTANCE.put(value, key);
    }
}
