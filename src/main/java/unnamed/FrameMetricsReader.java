/*
 * Reads the animation duration metric, in nanoseconds, from a FrameMetrics sample.
 */
package unnamed;

import android.view.FrameMetrics;

public final class FrameMetricsReader {

    public static long getAnimationDuration(FrameMetrics metrics) {
        return metrics.getMetric(FrameMetrics.ANIMATION_DURATION);
    }
}
