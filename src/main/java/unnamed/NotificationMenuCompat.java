/*
 * Static helpers that set a notification builder's channel ID and a menu item's icon tint; both
 * platform methods need API 26 or later.
 */
package unnamed;

import android.app.Notification;
import android.content.res.ColorStateList;
import android.view.MenuItem;

public final class NotificationMenuCompat {

    public static void setNotificationChannelId(Notification.Builder builder, String channerId) {
        builder.setChannelId(channerId);
    }

    public static void setMenuIconTint(MenuItem menuItem, ColorStateList tint) {
        menuItem.setIconTintList(tint);
    }
}
