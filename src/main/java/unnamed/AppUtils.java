/*
 * Static helpers that open the phone dialer, join strings through a caller's StringBuilder, write
 * two ints to a Parcel, log through the HMS, Baidu navigation and TBS loggers, and check whether a
 * file path exists. The methods share no state and can be called in any order.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import com.baidu.navisdk.util.common.LogUtil;
import com.huawei.hms.support.log.HMSLog;
import com.tencent.smtt.utils.TbsLog;

import java.io.File;

public final class AppUtils {
    /** Opens the dialer with the number that number() gives when called. */
    public static void callPhone(Activity activity, kotlin.jvm.functions.Function0<String> number) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.invoke())));
    }

    /**
     * Appends to the caller's builder, so any text already in sb appears first in the result and
     * the builder stays changed afterward.
     */
    public static String concat(StringBuilder sb, String firstStr, String lastStr) {
        sb.append(firstStr);
        sb.append(lastStr);
        return sb.toString();
    }

    /**
     * The Integer is unboxed for writeInt, so a null last throws NullPointerException after first
     * has already been written.
     */
    public static void writeIntegerPair(Parcel parcel, int first, Integer last) {
        parcel.writeInt(first);
        parcel.writeInt(last);
    }

    public static void logInfo(String prefix, int value, String tag) {
        HMSLog.i(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void logError(String prefix, int suffix1, String midfix, int suffix2, String tag) {
        LogUtil.e(tag, new StringBuilder(prefix).append(suffix1).append(midfix).append(suffix2).toString());
    }

    /**
     * The stack trace is added after whatever the builder already holds, and the builder keeps it
     * after the call.
     */
    public static void logStackTrace(Throwable throwable, StringBuilder sb, String tag) {
        sb.append(Log.getStackTraceString(throwable));
        TbsLog.i(tag, sb.toString());
    }

    public static boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }
}
