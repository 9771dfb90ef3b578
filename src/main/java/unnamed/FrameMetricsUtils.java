package unnamed;

import android.view.FrameMetrics;
import android.icu.util.TimeZone;

public final class FrameMetricsUtils {
    public static long getDrawDuration(final FrameMetrics frameMetrics) {
        // The value is returned without conversion.
        return frameMetrics.getMetric(FrameMetrics.DRAW_DURATION);
    }

    public static long getFrameDuration(FrameMetrics frameMetrics) {
        // Passes the total frame duration metric id to FrameMetrics.getMetric.
        return frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }
}
