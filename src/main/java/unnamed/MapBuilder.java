package unnamed;

import java.util.LinkedHashMap;

/**
 * Collects keyed entries in insertion order (ViewModelProviderRegistry builds its view model
 * provider map with it); a repeated key keeps the later value.
 */
public final class MapBuilder {
    public final LinkedHashMap<Object, Object> contents = new LinkedHashMap<>();

    public MapBuilder put(Object key, Object value) {
        contents.put(key, value);
        return this;
    }
}
