/*
 * Two thin platform wrappers. One turns off the lights on a notification channel; the other sets
 * the battery-not-low constraint on a job builder.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.job.JobInfo;

public final class NotificationJobUtils {
    public static void disableLights(final NotificationChannel s) {
        s.enableLights(false);
    }

    public static void setBatteryNotLowRequired(final JobInfo.Builder builder, final boolean b) {
        builder.setRequiresBatteryNotLow(b);
    }
}
