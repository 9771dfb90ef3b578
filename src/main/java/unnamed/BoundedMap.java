/*
 * Holds one shared map that keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedMap {
    // Keeps only the 10 most recently inserted entries.
    public static final LinkedHashMap<String, Boolean> recentEntries = new LinkedHashMap<String, Boolean>() {
        @Override
        public boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            // Runs after each put, so the eleventh distinct key drops the oldest and the map stays
            // at ten.
            return size() > 10;
        }
    };
}
