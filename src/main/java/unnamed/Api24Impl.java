/*
 * Static pass-throughs to two API 24 platform calls, one reading a frame's total duration from
 * FrameMetrics and one flagging an accessibility node as important.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.accessibility.AccessibilityNodeInfo;

public final class Api24Impl {

    /**
     * Result is in nanoseconds. FrameMetrics needs API 24.
     */
    public static long getTotalDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
    }

    /**
     * setImportantForAccessibility needs API 24.
     */
    public static void markImportantForAccessibility(AccessibilityNodeInfo info) {
        info.setImportantForAccessibility(true);
    }
}
