/*
 * Static helpers that concatenate text into StringBuilders, write an int followed by a long to a
 * Parcel, release a map's read lock, log concatenated messages through Android Log, LogUtil or a
 * supplied logger, and map integer codes to launch-type and retry-policy names.
 */
package unnamed;

import android.os.Parcel;
import android.util.Log;

import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.platform.comjni.map.basemap.NABaseMap;

public final class CommonUtils {

    /**
     * Returns the builder's whole content, including text appended earlier, e.g. a builder holding
     * "a" with 5 and "b" returns "a5b".
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    /**
     * The Long is unboxed, so a null value throws NullPointerException after the int has already been
     * written.
     */
    public static void writeIntAndLong(Parcel parcel, int flag, Long value) {
        parcel.writeInt(flag);
        parcel.writeLong(value);
    }

    public static void unlockReadLock(NABaseMap map) {
        // Only releases the read lock, so a matching acquire must come earlier.
        NABaseMap.a(map).readLock().unlock();
    }

    /**
     * The message is prefix followed by value, e.g. ("count=", 3) logs "count=3".
     */
    public static void logDebug(String prefix, int value, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Appends in argument order and returns nothing; the caller reads the result from the builder.
     */
    public static void appendFourStrings(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    public static void logError(String prefix, int value, String middle, String suffix, String tag) {
        // The message is prefix, value, middle and suffix joined, e.g. ("n=", 2, ",", "x") logs
        // "n=2,x".
        LogUtil.e(tag, new StringBuilder(prefix).append(value).append(middle).append(suffix).toString());
    }

    public static void logMessage(String prefix, String message, com.baidu.navisdk.util.common.e logger, String tag) {
        logger.e(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * 1 maps to UNKNOWN and 2 to 6 map to the launch kinds.
     */
    public static String appLaunchTypeName(int type) {
        if (type != 1) {
            if (type == 2) {
                return "APP_LAUNCH_BY_ACTIVITY";
            }
            if (type == 3) {
                return "APP_LAUNCH_BY_SERVICE";
            }
            if (type == 4) {
                return "APP_LAUNCH_BY_BROADCAST";
            }
            if (type == 5) {
                return "APP_LAUNCH_BY_CONTENT_PROVIDER";
            }
            if (type == 6) {
                return "APP_LAUNCH_BY_OTHER";
            }
            // Values outside 1 to 6 end here; throwing null raises a NullPointerException.
            throw null;
        }
        return "UNKNOWN";
    }

    public static String retryPolicyName(int policy) {
        if (policy != 1) {
            // 2 gives RETRY_BACKOFF; any other value gives the text "null", not a null reference.
            return policy != 2 ? "null" : "RETRY_BACKOFF";
        }
        return "RETRY_IMMEDIATELY";
    }

    /**
     * Same mapping as appLaunchTypeName, but values outside 1 to 6 return the text "null" instead
     * of throwing.
     */
    public static String appLaunchTypeNameOrNull(int type) {
        if (type == 1) {
            return "UNKNOWN";
        }
        if (type == 2) {
            return "APP_LAUNCH_BY_ACTIVITY";
        }
        if (type == 3) {
            return "APP_LAUNCH_BY_SERVICE";
        }
        if (type == 4) {
            return "APP_LAUNCH_BY_BROADCAST";
        }
        if (type == 5) {
            return "APP_LAUNCH_BY_CONTENT_PROVIDER";
        }
        if (type != 6) {
            return "null";
        }
        return "APP_LAUNCH_BY_OTHER";
    }
}
