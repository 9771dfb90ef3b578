/*
 * Base for Glide-style bitmap transformations. The Context overload validates the requested size,
 * fills in source dimensions where asked, and calls the subclass's pool-based transform. If the
 * subclass returns the same bitmap, the incoming resource is reused; otherwise the new bitmap is
 * wrapped in a resource tied to the pool.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapTransformation implements ResourceTransformation<Bitmap> {
    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!GlideUtils.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight + " less than or equal to zero and not "
                    + "Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = com.bumptech.glide.a.b(context).a_4;
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE passes validation and keeps the source size on that axis; e.g.
        // MIN_VALUE x 200 on a 640x480 bitmap becomes 640x200.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = toTransform.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = toTransform.getHeight();
        }
        Bitmap transformed = transform(bitmapPool, toTransform, outWidth, outHeight);

        final Resource<Bitmap> result;
        // Returning toTransform itself signals no change, so no second resource is created for the
        // same bitmap.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResourceFactory.obtain(bitmapPool, transformed);
        }
        return result;
    }

    public abstract Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                        int outWidth, int outHeight);
}
