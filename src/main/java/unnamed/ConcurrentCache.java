/*
 * Holds one process-wide, thread-safe map with untyped keys and values, shared through a static
 * field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}
