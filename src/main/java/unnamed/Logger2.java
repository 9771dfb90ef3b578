package unnamed;

import java.util.logging.Level;

/**
 * Two entry points, one of which also carries an exception.
 */
public interface Logger2 {
    void logWithException(Level level, String str, Exception exc);

    void log(Level level, String str);
}
