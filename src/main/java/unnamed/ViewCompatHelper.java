/*
 * Static wrappers around platform calls: they register two properties with a view inspector's
 * PropertyMapper, mark a notification action contextual and set system window insets. The two map
 * methods return the id the mapper assigns to each property, which is used to read it later.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class ViewCompatHelper {
    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("backgroundTint", attributeId);
    }

    public static void setContextualAction(Notification.Action.Builder builder, boolean contextual) {
        builder.setContextual(contextual);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
