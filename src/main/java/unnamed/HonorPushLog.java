package unnamed;

import android.util.Log;

public final class HonorPushLog {
    public static void logMessage(String str) {
        logLongMessage(buildCallerTag(), str, null);
    }

    public static String buildCallerTag() {
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String str = "";
        // Starting at 2 skips the frames of buildCallerTag and logMessage when called through
        // logMessage.
        for (int i = 2; i < stackTrace.length; i++) {
            if (!stackTrace[i].getClass().equals(HonorPushLog.class)) {
                String className = stackTrace[i].getClassName();
                // 46 is '.', so "a.b.Foo" becomes "Foo". A name without a dot is kept whole.
                str = className.substring(className.lastIndexOf(46) + 1);
                break;
            }
        }
        return MiscUtils.concat("HonorPush_", str);
    }

    public static void logLongMessage(String str, String str2, Exception exc) {
        // Splits the message to stay under logcat's entry limit. 9000 chars log as 4000, 4000 and
        // 1000, each with the exception.
        if (str2.length() > 4000) {
            for (int i = 0; i < str2.length(); i += 4000) {
                Log.e(str, i + 4000 < str2.length() ? str2.substring(i, 4000 + i) : str2.substring(i), exc);
            }
            return;
        }
        Log.e(str, str2, exc);
    }
}
