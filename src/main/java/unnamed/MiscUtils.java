package unnamed;

import cn.jpush.android.helper.Logger;

import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil;
import com.umeng.commonsdk.debug.UMLogUtils;

public final class MiscUtils {
    /**
     * Returns amplitude times sin of the angle plus an offset. For example, pi/2, 3, 1 gives 4.0.
     */
    public static double computeWave(double f, double f2, double d) {
        return (Math.sin(f) * f2) + d;
    }

    /**
     * A null first argument throws, because the StringBuilder constructor rejects null. A null
     * second argument appends "null".
     */
    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String appendUrl(String str, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending.
     */
    public static StringBuilder concatAll(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void showToast(String str) {
        TipTool.onCreateToastDialog(com.baidu.navisdk.framework.a.c().a(), str);
    }

    /**
     * str2 is the tag. The message is str followed by the throwable's toString.
     */
    public static void logWarning(String str, Throwable th, String str2) {
        Logger.ww(str2, new StringBuilder(str).append(th).toString());
    }

    /**
     * Appends to the caller's builder in place before logging, so sb is changed.
     */
    public static void logError(StringBuilder sb, String str, String str2) {
        sb.append(str);
        LogUtil.e(str2, sb.toString());
    }
}
