package unnamed;

import java.util.TimeZone;

/**
 * DEFAULT_INDEX is fixed at zero once the class initializes.
 */
public final class TimeConstants {
    public static final int DEFAULT_INDEX;

    static {
        // The looked-up zone is not stored.
        TimeZone.getTimeZone("UTC");
        DEFAULT_INDEX = 0;
    }
}
