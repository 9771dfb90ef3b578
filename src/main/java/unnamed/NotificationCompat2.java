/*
 * Static wrappers over Icon, Notification.Builder and StaticLayout.Builder calls.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class NotificationCompat2 {
    public static Drawable loadIconDrawable(Context context, Icon icon) {
        return icon.loadDrawable(context);
    }

    public static void setLayoutTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }

    /**
     * The int goes in as the end offset into source, not as a pixel width, so it must not exceed
     * source.length(). The layout width is Integer.MAX_VALUE, so lines break only at explicit
     * newlines.
     */
    public static StaticLayout.Builder obtainLayoutBuilder(CharSequence source, int width, TextPaint textPaint) {
        return StaticLayout.Builder.obtain(source, 0, width, textPaint, Integer.MAX_VALUE);
    }

    public static void setNotificationIcon(Notification.Builder builder, Icon icon) {
        builder.setSmallIcon(icon);
    }

    public static void setLayoutAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }
}
