package unnamed;

import android.icu.util.TimeZone;
import android.view.FrameMetrics;

public final class FrameMetricsUtils2 {
  public static long getFrameDuration(FrameMetrics frameMetrics) {
    // Passes metric id 7 straight to FrameMetrics.getMetric.
    return frameMetrics.getMetric(7);
  }

  public static TimeZone utcTimeZone() {
    return TimeZone.getTimeZone("UTC");
  }
}
