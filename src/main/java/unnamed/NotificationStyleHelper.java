/*
 * Passes a flag to Notification.BigPictureStyle that decides whether the big picture also shows
 * while the notification is collapsed.
 */
package unnamed;

import android.app.Notification;

public final class NotificationStyleHelper {
    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean show) {
        bigPictureStyle.showBigPictureWhenCollapsed(show);
    }
}
