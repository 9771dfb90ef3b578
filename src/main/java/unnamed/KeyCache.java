/*
 * Generic cache helper holding a RecyclePool and a nested CacheKey type. CacheKey instances are
 * recycled through one static, lock-guarded deque shared by all keys.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;

public final class KeyCache<A, B> {

    public final RecyclePool store = new RecyclePool();

    @VisibleForTesting
    public static final class CacheKey<A> {

        public static final ArrayDeque keyPool;
        public int height;
        public int width;
        public A value;

        static {
            char[] chars = CharTable.chars;
            keyPool = new ArrayDeque(0);
        }

        /**
         * Takes a pooled key if there is one, else allocates one, then resets all three fields so
         * no state from a previous use leaks into equals or hashCode.
         */
        public static CacheKey obtain(Object obj) {
            ArrayDeque arrayDeque = keyPool;
            CacheKey cacheKey;
            // ArrayDeque is not thread-safe, so polling is synchronized on it.
            synchronized (arrayDeque) {
                cacheKey = (CacheKey) arrayDeque.poll();
            }
            if (cacheKey == null) {
                cacheKey = new CacheKey();
            }
            cacheKey.value = obj;
            cacheKey.height = 0;
            cacheKey.width = 0;
            return cacheKey;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof CacheKey)) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) obj;
            // Throws NullPointerException if this key's value is null.
            return this.height == cacheKey.height && this.width == cacheKey.width && this.value.equals(cacheKey.value);
        }

        @Override
        public final int hashCode() {
            // E.g. value hash 5, width 2, height 3 gives 5 + (2*31 + 3)*31 = 2020; keys fresh from
            // obtain hash to the value's hash alone.
            return this.value.hashCode() + ((this.width * 31) + this.height) * 31;
        }
    }
}
