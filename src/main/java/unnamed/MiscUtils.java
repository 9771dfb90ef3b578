/*
 * Static helpers for string building, a sine value, and passing messages to a toast and to several
 * logging libraries.
 */
package unnamed;

import cn.jpush.android.helper.Logger;

import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil;
import com.umeng.commonsdk.debug.UMLogUtils;

public final class MiscUtils {
    public static double computeWave(double angle, double amplitude, double offset) {
        // Example: angle π/2, amplitude 3 and offset 1 give 1·3 + 1 = 4.
        return (Math.sin(angle) * amplitude) + offset;
    }

    public static String concat(String first, String second) {
        // A null first argument throws, because the StringBuilder(String) constructor needs a
        // non-null string; a null second argument appends "null".
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * The caller's builder keeps the appended text, and its whole contents are returned.
     */
    public static String appendUrl(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static StringBuilder concatAll(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void showToast(String message) {
        TipTool.onCreateToastDialog(com.baidu.navisdk.framework.a.c().a(), message);
    }

    /**
     * The message is followed by the throwable's toString.
     */
    public static void logWarning(String message, Throwable th, String tag) {
        // The builder is started with the message, which must not be null.
        Logger.ww(tag, new StringBuilder(message).append(th).toString());
    }

    public static void logError(StringBuilder sb, String message, String tag) {
        // The caller's builder is changed, so logging the same builder again repeats earlier text.
        sb.append(message);
        LogUtil.e(tag, sb.toString());
    }
}
