/*
 * Static wrappers that each make one Android call: setting a notification action's semantic
 * action, marking a job as important while in the foreground, and letting a window extend into
 * short-edge display cutouts.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.view.WindowManager;

public final class PlatformApi {

    public static void applySemanticAction(Notification.Action.Builder actionBuilder,
                                    int semanticAction) {
        actionBuilder.setSemanticAction(semanticAction);
    }

    public static void applyImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void applyShortEdgesCutout(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
