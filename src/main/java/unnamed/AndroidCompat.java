/*
 * Thin static wrappers over Android framework calls that set a notification's large icon, check
 * whether the music stream is muted, request runtime permissions and schedule an exact wake-up
 * alarm.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.media.AudioManager;

public final class AndroidCompat {
    public static void setNotificationLargeIcon(Notification.Builder builder, Icon icon) {
        builder.setLargeIcon(icon);
    }

    public static boolean isStreamMuted(AudioManager manager) {
        return manager.isStreamMute(AudioManager.STREAM_MUSIC);
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // Results come back to the activity's onRequestPermissionsResult under this fixed request
        // code.
        activity.requestPermissions(permissions, 4371);
    }

    public static void scheduleExactAlarm(AlarmManager manager, long time, PendingIntent intent) {
        // RTC_WAKEUP reads time as wall-clock milliseconds and wakes the device, even while idle.
        manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent);
    }
}
