/*
 * Chains several ResourceTransformation instances into one. transform runs them in list order,
 * feeding each one the previous result, and updateDiskCacheKey feeds each into the same digest in
 * that order. Equality and hash code come from the list, so the same transformations in another
 * order form a different, unequal chain.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation<T> implements ResourceTransformation<T> {
    public final List transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull ResourceTransformation<T>... transformations) {
        // An empty chain is rejected here rather than passing the input through.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }

    @Override // unnamed.ResourceTransformation
    @NonNull
    public final Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int width, int height) {
        Resource<T> current = resource;
        Iterator it = this.transformations.iterator();
        while (it.hasNext()) {
            Resource<T> transformed = ((ResourceTransformation) it.next()).transform(context, current, width, height);
            // An intermediate resource is recycled once it has been replaced, but the caller's
            // resource and any result a step returned unchanged are kept. With steps A and B and
            // input R, A gives R1 and B gives R2; only R1 is recycled, and R2 is returned.
            if (current != null && !current.equals(resource) && !current.equals(transformed)) {
                current.recycle();
            }
            current = transformed;
        }
        return current;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        Iterator it = this.transformations.iterator();
        while (it.hasNext()) {
            ((ResourceTransformation) it.next()).updateDiskCacheKey(messageDigest);
        }
    }
}
