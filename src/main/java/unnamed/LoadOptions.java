/*
 * Maps LoadOption keys to values, and a read falls back to the option's default when its key is
 * absent. Equality and hash come from the map. updateDiskCacheKey feeds every entry into a digest
 * in map index order, so the options become part of a disk cache key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class LoadOptions implements CacheKey {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Nullable
    public final <T> T getOption(@NonNull LoadOption<T> option) {
        SimpleArrayMap simpleArrayMap = this.values;
        // containsKey is checked rather than a null result, so a stored null is returned as null
        // instead of the default.
        return simpleArrayMap.containsKey(option) ? (T) simpleArrayMap.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoadOptions) {
            return this.values.equals(((LoadOptions) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + "}";
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            SimpleArrayMap simpleArrayMap = this.values;
            if (i >= simpleArrayMap.size()) {
                return;
            }
            LoadOption option = (LoadOption) simpleArrayMap.keyAt(i);
            Object valueAt = simpleArrayMap.valueAt(i);
            LoadOption.CacheKeyUpdater updater = option.cacheKeyUpdater;
            // key bytes are computed once and cached on the option
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            // The option's updater decides how the key bytes and the value are written into the
            // digest.
            updater.update(option.keyBytes, valueAt, messageDigest);
            i++;
        }
    }
}
