package unnamed;

import android.icu.util.TimeZone;
import android.view.FrameMetrics;

public final class FrameMetricsUtils2 {
  public static long getFrameDuration(FrameMetrics frameMetrics) {
    // Passes the total frame duration metric id to FrameMetrics.getMetric.
    return frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
  }

  public static TimeZone utcTimeZone() {
    return TimeZone.getTimeZone("UTC");
  }
}
