/*
 * Caches load paths keyed by the triple of data, resource and transcode classes, and locks the map
 * for each write. A null path is stored as a shared non-null placeholder, so a cached "no path"
 * result differs from a key that was never cached.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class DecodePathCache {
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

  // Placeholder stored for keys that have no load path
  public static final LoadPath<?, ?, ?> EMPTY_PATH = new LoadPath<Object, Object, Object>(Object.class, Object.class, Object.class,
      Collections.singletonList(new DecodePath<Object, Object, Object>(Object.class, Object.class, Object.class,
          Collections.emptyList(), new IdentityTranscoder(), null)), null);

  public final void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> path) {
    synchronized (cache) {
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path == null ? EMPTY_PATH : path);
    }
  }
}
