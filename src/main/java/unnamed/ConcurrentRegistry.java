/*
 * Exposes one shared thread-safe map, raw-typed, as a static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry
{
  public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();
}
