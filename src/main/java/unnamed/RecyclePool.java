/*
 * An LRU cache constructed with a size of 500. Each key it removes is offered back to the shared
 * CacheKey pool, under that pool's lock, so the key can be reused.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public final class RecyclePool extends LruCache2 {
  public RecyclePool() {
    super(500L);
  }

  @Override
  public final void entryRemoved(@NonNull Object obj, @Nullable Object oldValue) {
    KeyCache.CacheKey key = (KeyCache.CacheKey) obj;
    key.getClass();
    // Evicted keys go back to the shared pool for reuse
    ArrayDeque keyPool = KeyCache.CacheKey.keyPool;
    synchronized (keyPool) {
      keyPool.offer(key);
    }
  }
}
