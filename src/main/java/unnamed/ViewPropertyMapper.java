/*
 * Helpers that register view properties with an inspector PropertyMapper under fixed names and
 * return the ids the mapper assigns. maxWidth uses the framework attribute id. The rest take the
 * caller's attribute id and map it as an int, a boolean or an object, depending on the property.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ViewPropertyMapper {
    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("drawableTintMode", i);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTint", i);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetRight", i);
    }
}
