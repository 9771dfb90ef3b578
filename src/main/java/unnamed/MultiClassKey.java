/*
 * Key made of two required classes and an optional third that compares by content, so lookups
 * keyed on class combinations match equal triples.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Util;

public final class MultiClassKey {
    /**
     * Public and mutable: changing a field after the key is stored in a hash map breaks later
     * lookups. After the no-arg constructor, equals and hashCode throw NullPointerException until
     * first and second are set.
     */
    public Class<?> first, second, third;

    /**
     * @param first 第一类
     * @param second 第二类
     * @param third 第三个类
     */
    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiClassKey() { }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }
        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) {
            return false;
        }
        if (!second.equals(that.second)) {
            return false;
        }
        return Util.bothNullOrEqual(third, that.third);
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0, so (A, B, null) hashes to 31 * (31 * hash(A) + hash(B)).
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // third is left out of the text.
        return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
    }
}
