/*
 * Static forwarding helpers around newer Android platform calls: inspector PropertyMapper
 * registrations, ending an async Trace section, and builder setters on Notification, RemoteInput
 * and WindowInsets. Each method makes exactly one platform call and returns its result, and the
 * class holds no state.
 */
package unnamed;

import android.app.Notification;
import android.app.RemoteInput;
import android.os.Trace;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

/**
 * 包裹高版本 API 的兼容层
 */
public final class ApiCompat {
    public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int id) {
        return mapper.mapInt("autoSizeMinTextSize", id);
    }

    /**
     * Unlike mapAutoSizeMinTextSize, this ignores any caller id and always registers
     * android.R.attr.orientation; intFunction supplies the mapping from enum int to name.
     */
    public static int mapOrientation(PropertyMapper mapper, IntFunction intFunction) {
        return mapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    /**
     * Parameters arrive as (cookie, sectionName) and are passed to Trace in its own (sectionName,
     * cookie) order; the pair must match the one used when the section began.
     */
    public static void endAsyncSection(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        builder.setBubbleMetadata(bubbleMetadata);
    }

    public static void setEditChoicesBeforeSending(RemoteInput.Builder builder, int editChoices) {
        builder.setEditChoicesBeforeSending(editChoices);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static int mapCollapseIcon(PropertyMapper mapper, int id) {
        return mapper.mapObject("collapseIcon", id);
    }
}
