/*
 * Small static helpers: parity and ordering checks over codes 1 to 12, a pass-through for codes 1
 * to 3, and string building and error logging.
 */
package unnamed;

import android.util.Log;

public final class ValueUtils {
    public static int[] _values() {
        return PivotModeUtils.values(12);
    }

    public static final boolean isOrdered(int a, int b) {
        // True when a < b, or when a == b and a is odd or 10. For example (3,3) and (10,10) are
        // true, while (4,4) and (5,3) are false.
        return a < b || ((!isEven(a) || 10 == a) && a == b);
    }

    public static boolean isEven(int s) {
        switch (s) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
                return false;
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
                return true;
            default:
                // throw null raises a NullPointerException, so any value outside 1 to 12 fails
                // here.
                throw null;
        }
    }

    /**
     * Returns 1, 2 or 3 unchanged and throws NullPointerException for any other value.
     */
    public static int normalize(int threadPriority) {
        switch (threadPriority) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                throw null;
        }
    }

    public static String concat(String prefix, Object value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends the value and then the separator, and returns the whole buffer's text. For example,
     * a builder holding "a" with 5 and ',' gives "a5,", and the builder keeps the additions.
     */
    public static String appendPair(StringBuilder builder, int value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * The exception message is appended to the caller's builder, so the builder changes too. A
     * null message appends "null".
     */
    public static void logException(Exception e, StringBuilder builder, String className) {
        builder.append(e.getMessage());
        Log.e(className, builder.toString());
    }

    public static void logError(String message, Exception e, String className) {
        // The exception's toString, which starts with its class name, is appended to the message
        // before logging at error level under className.
        Log.e(className, new StringBuilder(message).append(e).toString());
    }
}
