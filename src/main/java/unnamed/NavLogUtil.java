/*
 * Small static helpers that name launch-type codes, combine a list hash, build Bundles holding two
 * ints, and append to a StringBuilder before passing its text to a logger.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.List;

public final class NavLogUtil {
    /**
     * Codes other than 1, 2 and 3 return the text "null", not a null reference.
     */
    public static String getLaunchTypeName(int type) {
        if (type == 1) {
            return "FROM_ON_APPLICATION_CREATE_TIME_OUT";
        }
        if (type == 2) {
            return "FROM_WARM_LAUNCH";
        }
        if (type == 3) {
            return "FROM_APP_FULL_LAUNCH";
        }
        return "null";
    }

    /**
     * Adds the offset before multiplying. A list hash of 7, offset 3 and multiplier 31 gives 310.
     * Large values wrap as int overflow.
     */
    public static int hashCombine(List list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    public static Bundle createBundle(String key, int value, String key2, int value2) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        bundle.putInt(key2, value2);
        return bundle;
    }

    public static String concatStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * The builder is not cleared, so the appended value stays in it for later calls on the same
     * builder.
     */
    public static void appendAndLog(StringBuilder sb, int value, com.baidu.navisdk.util.common.e logger, String tag) {
        sb.append(value);
        logger.e(tag, sb.toString());
    }

    public static void appendViewAndLog(StringBuilder sb, View view, com.baidu.navisdk.util.common.e logger, String tag) {
        sb.append(view);
        logger.e(tag, sb.toString());
    }
}
