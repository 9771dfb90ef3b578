package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

/**
 * Each map call registers an inspectable property by name. It returns the id that PropertyReader
 * needs when the value is read.
 */
public final class PropertyMapperHelper2 {
    public static int mapButtonTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTint", i);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    /**
     * Posts with a null tag on behalf of another package. The caller must be a notification
     * delegate for that package, or a SecurityException is thrown.
     */
    public static void notifyPackage(NotificationManager notificationManager, String str, int i, Notification notification) {
        notificationManager.notifyAsPackage(str, null, i, notification);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("iconifiedByDefault", i);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTintMode", i);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStart", i);
    }
}
