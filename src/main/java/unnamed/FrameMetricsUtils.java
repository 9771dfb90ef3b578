package unnamed;

import android.view.FrameMetrics;

public final class FrameMetricsUtils {
    public static long getDrawDuration(final FrameMetrics frameMetrics) {
        // The value is returned without conversion.
        return frameMetrics.getMetric(FrameMetrics.DRAW_DURATION);
    }
}
