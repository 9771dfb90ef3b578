/*
 * Small string, logging and lookup helpers: error logs go through the Baidu navigation SDK's
 * LogUtil, and two lookups turn numeric codes into fixed names.
 */
package unnamed;

import com.baidu.navisdk.util.common.LogUtil;

import java.util.List;

public final class LogHelper {
    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static void logError(String prefix, int value, String tag) {
        LogUtil.e(tag, prefix + value);
    }

    public static void addHeader(String name, String value, List parts) {
        parts.add(new com.baidu.navisdk.util.http.center.i(name, value));
    }

    /**
     * The value is appended to the caller's builder, so the builder keeps it after the call.
     */
    public static void appendLog(StringBuilder sb, Object value, String tag) {
        sb.append(value);
        LogUtil.e(tag, sb.toString());
    }

    public static void appendErrorLog(Throwable e, StringBuilder temp, String tag) {
        temp.append(e.getMessage());
        cn.jiguang.bl.d.i(tag, temp.toString());
    }

    /**
     * Codes 1 to 5 give TEXT, INTEGER, REAL, BLOB and JOIN; any other code throws
     * NullPointerException, since throwing null does.
     */
    public static String sqlTypeName(int type) {
        if (type == 1) {
            return "TEXT";
        }
        if (type == 2) {
            return "INTEGER";
        }
        if (type == 3) {
            return "REAL";
        }
        if (type == 4) {
            return "BLOB";
        }
        if (type != 5) {
            throw null;
        }
        return "JOIN";
    }

    public static String initStepName(int step) {
        if (step == 1) {
            return "INITIALIZE";
        }
        if (step == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        // Codes other than 1 to 3 return the four-letter string "null", not a null reference.
        return step == 3 ? "DECODE_DATA" : "null";
    }
}
