/*
 * Static helpers that build strings with StringBuilder, read the screen height from ScreenUtil,
 * send log lines to Android Log or to other loggers, map an upload policy number to its name, and
 * supply a one-element iterator of main-dispatcher factories. The methods share no state and need
 * no call order.
 */
package unnamed;

import android.util.Log;

import com.baidu.navisdk.util.common.ScreenUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * App工具类
 */
public final class AppUtils3 {

    /**
     * Appends to the caller's builder, so any earlier contents stay in front, and returns the
     * whole builder text; with an empty builder, 3, ":" and 4 give "3:4".
     */
    public static String appendFour(StringBuilder sb, int a, String separator, int b) {
        sb.append(a);
        sb.append(separator);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Writes into the caller's builder and returns nothing; the argument named prefix is appended
     * last, after b.
     */
    public static void appendBooleans(StringBuilder out, boolean a, String separator, boolean b, String prefix) {
        out.append(a);
        out.append(separator);
        out.append(b);
        out.append(prefix);
    }

    /**
     * Integer division truncates, so a 1920-pixel height with factor 7 gives 274; a factor of zero
     * throws ArithmeticException.
     */
    public static int getScreenHeightDivided(int factor) {
        return ScreenUtil.getInstance().getHeightPixels() / factor;
    }

    public static String concatFour(String a, int b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static StringBuilder concatStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * 获取 MainDispatcherFactory 服务提供者
     */
    public static Iterator getServices() {
        try {
            // Builds a new single-element list on each call; any throwable raised here is rethrown
            // as ServiceConfigurationError with the same message and cause.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    /**
     * 获取上传策略描述
     *
     * @param policy 上传策略
     * @return 上传策略描述
     */
    public static String getUploadPolicyName(int policy) {
        // An unknown policy returns the four-letter text "null", not a null reference.
        switch (policy) {
            case 1:
                return "UPLOAD_WIFI";
            case 2:
                return "UPLOAD_ANY";
            case 3:
                return "UPLOAD_NEXT_LAUNCH";
            default:
                return "null";
        }
    }

    public static StringBuilder buildString(String prefix, int indent, String middle, boolean value, String suffix) {
        return new StringBuilder(prefix).append(indent).append(middle).append(value).append(suffix);
    }

    public static void logBaiduError(String prefix, int code, com.baidu.navisdk.util.common.e logger, String tag) {
        logger.e(tag, new StringBuilder(prefix).append(code).toString());
    }

    public static void logInfo(String prefix, Throwable error, String tag) {
        cn.jiguang.bl.d.i(tag, new StringBuilder(prefix).append(error).toString());
    }

    public static void logAndroidError(String prefix, Throwable error, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(error).toString());
    }

}
