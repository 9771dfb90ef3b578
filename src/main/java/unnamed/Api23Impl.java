/*
 * Static helpers that each pass their arguments straight to one Android framework call: fetching
 * the app-ops system service, setting an icon's tint mode, setting a media description's URI, or
 * setting a static layout's line spacing.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;

public final class Api23Impl {
    /**
     * The service comes back typed as Object, so callers must cast it to AppOpsManager before use.
     */
    public static Object getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static void setIconTintMode(Icon icon, PorterDuff.Mode mode) {
        icon.setTintMode(mode);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /**
     * spacingAdd is the extra spacing added and spacingMult the spacing multiplier.
     */
    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }
}
