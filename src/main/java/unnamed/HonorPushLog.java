/*
 * Logs error-level messages under a tag made from "HonorPush_" and a caller's simple class name.
 * Messages longer than 4000 characters are split into several log entries.
 */
package unnamed;

import android.util.Log;

public final class HonorPushLog {
    public static void logMessage(String message) {
        logLongMessage(buildCallerTag(), message, null);
    }

    public static String buildCallerTag() {
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String simpleName = "";
        // Frame 0 is this method and, when reached through logMessage, frame 1 is logMessage. A
        // stack of fewer than three frames leaves the tag as "HonorPush_".
        for (int i = 2; i < stackTrace.length; i++) {
            if (!stackTrace[i].getClass().equals(HonorPushLog.class)) {
                String className = stackTrace[i].getClassName();
                // "a.b.Foo" becomes "Foo". A name without a dot is kept whole.
                simpleName = className.substring(className.lastIndexOf('.') + 1);
                break;
            }
        }
        return MiscUtils.concat("HonorPush_", simpleName);
    }

    public static void logLongMessage(String tag, String message, Exception exc) {
        // For example, a 9000-character message logs 0–4000, 4000–8000 and the 1000-character tail
        // as three entries. Each entry carries the same exc.
        if (message.length() > 4000) {
            for (int i = 0; i < message.length(); i += 4000) {
                Log.e(tag, i + 4000 < message.length() ? message.substring(i, 4000 + i) : message.substring(i), exc);
            }
            return;
        }
        Log.e(tag, message, exc);
    }
}
