/*
 * Static one-line wrappers around Android framework calls. Three of them register a property with
 * a view-inspector PropertyMapper and return the id it assigns, and the other three forward to
 * Trace, Notification.Builder and WindowInsets.Builder.
 */
package unnamed;

import android.app.Notification;
import android.content.LocusId;
import android.graphics.Insets;
import android.os.Trace;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class FrameworkApiCompat {
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeStepGranularity", i);
    }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetEnd", i);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        // Unlike the other mappers, the attribute id comes from android.R.attr.weightSum rather
        // than from the caller.
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static void setTraceCounter(long counterValue, String counterName) {
        // Parameters arrive value first, but Trace.setCounter takes the name first.
        Trace.setCounter(counterName, counterValue);
    }

    public static void setLocusId(Notification.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
