/*
 * Adapts a Bitmap transformation to GIF resources. It wraps a bitmap taken from the GIF's state in
 * a temporary resource, runs the wrapped transformation on it, and hands the resulting bitmap back
 * to the GIF's state. Equality, hash code and the disk cache key all defer to the wrapped
 * transformation, so two instances wrapping equal transformations count as the same for caching.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

public final class GifFrameTransformation implements ResourceTransformation<GifDrawable> {
    public final ResourceTransformation<Bitmap> wrappedTransformation;

    public GifFrameTransformation(ResourceTransformation<Bitmap> resourceTransformation) {
        Checks.checkNotNull(resourceTransformation);
        this.wrappedTransformation = resourceTransformation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GifFrameTransformation) {
            return this.wrappedTransformation.equals(((GifFrameTransformation) obj).wrappedTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrappedTransformation.hashCode();
    }

    @Override
    @NonNull
    public final Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource, int width, int height) {
        GifDrawable gifDrawable = resource.get();
        BitmapResourceFactory bitmapResourceFactory = new BitmapResourceFactory(com.bumptech.glide.a.b(context).a_4, gifDrawable.a.a.l);
        Resource<Bitmap> transform = this.wrappedTransformation.transform(context, bitmapResourceFactory, width, height);
        // When the wrapped transformation returns a new resource, the temporary input wrapper is
        // recycled. When it returns the same wrapper, recycling is skipped because that bitmap is
        // the one passed on below.
        if (!bitmapResourceFactory.equals(transform)) {
            bitmapResourceFactory.recycle();
        }
        gifDrawable.a.a.c(this.wrappedTransformation, transform.get());
        // The same GIF resource object is returned; only its internal state was updated.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the wrapped transformation writes to the digest, so cache keys match whenever the
        // wrapped transformations match.
        this.wrappedTransformation.updateDiskCacheKey(messageDigest);
    }
}
