/*
 * Static wrappers around platform APIs. Most of them register a view attribute with a
 * PropertyMapper for view inspection and return the mapper's property id. One builds a
 * Latin-to-ASCII ICU transliterator, and one posts a notification on behalf of another package.
 */
package unnamed;

import android.icu.text.Transliterator;
import android.view.inspector.PropertyMapper;
import android.app.Notification;
import android.app.NotificationManager;
import java.util.function.IntFunction;

public final class PropertyMapperHelper {

    public static int mapImeOptions(PropertyMapper mapper) {
        // Uses the framework's own imeOptions attribute id, whereas the other mappers take the
        // attribute id from the caller.
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int drawableTintId) {
        return mapper.mapObject("drawableTint", drawableTintId);
    }

    public static Transliterator latinAsciiTransliterator() {
        // ICU throws IllegalArgumentException if no transliterator exists with this id.
        return Transliterator.getInstance("Latin-Ascii");
    }

    public static int mapDividerPadding(PropertyMapper mapper, int id) {
        return mapper.mapInt("dividerPadding", id);
    }

    public static int mapThumbTextPadding(PropertyMapper mapper, int id) {
        return mapper.mapInt("thumbTextPadding", id);
    }

    public static int mapContentInsetLeft(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetLeft", id);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("buttonTint", attributeId);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, int attributeId, IntFunction mapping) {
        // The mapping function turns the int value into the set of flag names shown for
        // showDividers.
        return propertyMapper.mapIntFlag("showDividers", attributeId, mapping);
    }

    public static void notifyPackage(NotificationManager notificationManager, String targetPackage, int id, Notification notification) {
        // A null tag is passed, so the notification is identified by target package and id alone.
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
