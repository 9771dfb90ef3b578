/*
 * Static one-call wrappers for platform APIs. Two register an inspectable property name with a
 * PropertyMapper and return the id it assigns. One sets a shortcut builder's locus id, and one
 * turns off status bar contrast enforcement on a window.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.view.Window;
import android.view.inspector.PropertyMapper;

public final class PlatformApiHelper {
    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("navigationContentDescription", attributeId);
    }

    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locus) {
        builder.setLocusId(locus);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
