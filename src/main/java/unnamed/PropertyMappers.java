/*
 * Static helpers that each register one inspectable property with a layout-inspector
 * PropertyMapper. Each passes a fixed attribute name and the given id i and returns the property
 * id the mapper assigns; three use mapObject and one uses mapInt.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class PropertyMappers {
    public static int mapButtonTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTintMode", i);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("queryHint", i);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("track", i);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", i);
    }
}
