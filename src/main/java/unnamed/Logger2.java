/*
 * Logging contract with two instance methods taking a java.util.logging Level. Static shortcuts
 * forward a tag and message to the shared LogDispatcher.
 */
package unnamed;

import java.util.logging.Level;

public interface Logger2 {
    void logWithException(Level level, String message, Exception exc);

    void log(Level level, String message);

    /** The app's log lines written through LogDispatcher. */
    static void logInfo(String tag, String msg) {
        LogDispatcher.INSTANCE.logInfo(tag, msg);
    }

    /**
     * log and info are aliases of logInfo; all three go to the dispatcher's info level with the
     * same arguments.
     */
    static void log(String tag, String msg) {
        LogDispatcher.INSTANCE.logInfo(tag, msg);
    }

    static void info(String tag, String msg) {
        LogDispatcher.INSTANCE.logInfo(tag, msg);
    }

    static void debug(String tag, String msg) {
        LogDispatcher.INSTANCE.logDebug(tag, msg);
    }

    /**
     * d is an alias of debug, and e forwards to the dispatcher's error level.
     */
    static void d(String tag, String msg) {
        LogDispatcher.INSTANCE.logDebug(tag, msg);
    }

    static void e(String tag, String msg) {
        LogDispatcher.INSTANCE.logError(tag, msg);
    }
}
