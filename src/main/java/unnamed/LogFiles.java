/*
 * Builds the log directory path under the app storage base directory at class load, and formats
 * positive millisecond times as short timestamps.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogFiles {
    public static final String logDir;

    static {
        // Touches AppStorage so its static state is initialised first
        String str = AppStorage.rootDir;
        logDir = AppStorage.instance.getBaseDir() + "/Log/";
    }

    public static String formatTimestamp(long timeMillis) {
        // Zero or negative times give null rather than a 1970 date.
        if (timeMillis <= 0) {
            return null;
        }
        return new SimpleDateFormat("yy-MM-dd_HH.mm.ss", Locale.US).format(new Date(timeMillis));
    }
}
