/*
 * Maps a three-class key to a list of classes, where put builds a new key from the three classes
 * and stores the list under it. Writes lock the ArrayMap itself, so reads elsewhere need the same
 * lock to see a consistent map.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiClassKeyCache {
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> keyCache = new AtomicReference<>();

    public MultiClassKeyCache() {
    }

    public final void put(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3, @NonNull List<Class<?>> list) {
        synchronized (this.cache) {
            this.cache.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }
}
