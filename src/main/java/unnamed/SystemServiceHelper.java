/*
 * Static wrappers that check the record-audio permission and schedule an alarm that may fire while
 * the device is idle.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

public final class SystemServiceHelper {
    public static int checkRecordAudioPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkSelfPermission("android.permission.RECORD_AUDIO");
    }

    public static void scheduleIdleAlarm(AlarmManager alarmManager, long j, PendingIntent pendingIntent) {
        // Type 0 is RTC_WAKEUP, so j is wall-clock milliseconds, and the alarm wakes the device.
        alarmManager.setAndAllowWhileIdle(0, j, pendingIntent);
    }
}
