package unnamed;

import android.view.FrameMetrics;

public final class FrameMetricsUtils {
    public static long getDrawDuration(final FrameMetrics frameMetrics) {
        // Metric index 4 is passed as a raw int, and the value is returned without conversion.
        return frameMetrics.getMetric(4);
    }
}
