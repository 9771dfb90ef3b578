/*
 * Static wrappers over platform calls: look up the notification channel with a fixed id, run a
 * ContentResolver query whose arguments come in a Bundle, and set a Configuration's color mode.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public final class NotificationHelper {
    public static NotificationChannel getVivoPushChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id exists.
        return notificationManager.getNotificationChannel("vivo_push_channel");
    }

    public static Cursor queryContent(ContentResolver contentResolver, Uri uri, Bundle bundle) {
        // The null projection asks for all columns; the cursor may be null if the provider returns
        // none.
        return contentResolver.query(uri, null, bundle, null);
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }
}
