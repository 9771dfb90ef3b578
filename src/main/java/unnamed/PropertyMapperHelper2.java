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
    public static int mapButtonTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("buttonTint", attributeId);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, int attributeId, IntFunction mapping) {
        return propertyMapper.mapIntFlag("showDividers", attributeId, mapping);
    }

    /**
     * Posts with a null tag on behalf of another package. The caller must be a notification
     * delegate for that package, or a SecurityException is thrown.
     */
    public static void notifyPackage(NotificationManager notificationManager, String targetPackage, int id, Notification notification) {
        notificationManager.notifyAsPackage(targetPackage, null, id, notification);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("iconifiedByDefault", attributeId);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("thumbTintMode", attributeId);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetStart", attributeId);
    }
}
