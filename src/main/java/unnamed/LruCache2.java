/*
 * Size-bounded least-recently-used cache built on an access-ordered LinkedHashMap. put adds each
 * entry's size, then trimToSize evicts from the least recently used end. Subclasses change the
 * measure through sizeOf and react to evictions through entryRemoved. The public methods lock on
 * the instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<T, Y> {
    /**
     * The access-order flag makes get and put move an entry to the tail, so iteration starts at
     * the least recently used entry.
     */
    public final LinkedHashMap<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    /**
     * Sum of the stored Entry sizes; kept in step by put and trimToSize.
     */
    public long currentSize;

    public LruCache2(long size) {
        maxSize = size;
    }

    @Nullable
    public final synchronized Y get(@NonNull T t) {
        Entry<Y> entry = cache.get(t);
        return entry != null ? entry.value : null;
    }

    /**
     * Counting every value as 1 makes maxSize a maximum entry count.
     */
    public int sizeOf(@Nullable Y y) {
        return 1;
    }

    public void entryRemoved(@NonNull T t, @Nullable Y y) {
    }

    @Nullable
    public final synchronized Y put(@NonNull T key, @Nullable Y value) {
        int itemSize = sizeOf(value);
        // An item as large as the whole cache is not stored and goes straight to entryRemoved;
        // with maxSize 10, an item of size 10 is refused.
        if (itemSize >= maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            currentSize += itemSize;
        }
        Entry<Y> old = cache.put(key, value == null ? null : new Entry<>(value, itemSize));
        // A replaced entry's size is subtracted. entryRemoved fires only when the old value
        // differs from the new one.
        if (old != null) {
            currentSize -= old.size;
            if (!old.value.equals(value)) {
                entryRemoved(key, old.value);
            }
        }
        trimToSize(maxSize);
        return old != null ? old.value : null;
    }

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }

    public final synchronized void trimToSize(long size) {
        // For example, with maxSize 3 and size 1 per item, a fourth put raises currentSize to 4
        // and one eldest entry is evicted.
        while (currentSize > size) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = cache.entrySet().iterator();
            Map.Entry<T, Entry<Y>> toRemove = iterator.next();
            Entry<Y> entry = toRemove.getValue();
            currentSize -= entry.size;
            T key = toRemove.getKey();
            iterator.remove();
            entryRemoved(key, entry.value);
        }
    }
}
