package unnamed;

import android.os.SystemClock;

public final class TimeUtils {
    public static final int ZERO = 0;
    /**
     * The factor is 1e-9, so 2,000,000,000 ns elapsed returns 2.0.
     */
    public static final double NANOS_TO_SECONDS = 1d / Math.pow(10, 9);

    public static double elapsedSecondsSince(long timeNanos) {
        return (SystemClock.elapsedRealtimeNanos() - timeNanos) * NANOS_TO_SECONDS;
    }
}
