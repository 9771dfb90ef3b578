/*
 * Reduces a drawable to a BitmapInfo holding the kind, width, height and byte count, and returns
 * null unless the drawable is a BitmapDrawable with a non-null bitmap. The only difference between
 * the two overrides is the kind they pass: wrapDrawable passes 0 and rebuildDrawable passes 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class BitmapInfoExtractor extends DrawableConverter {
    public static BitmapInfo toBitmapInfo(@Nullable Drawable drawable, int kind) {
        BitmapInfo result = null;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            if (bitmap != null) {
                result = new BitmapInfo(kind, bitmap.getWidth(), bitmap.getHeight(), BitmapSizes.byteCount(bitmap));
            }
        }

        return result;
    }

    @Override
    @Nullable
    public final BitmapInfo wrapDrawable(@Nullable Drawable drawable) {
        return toBitmapInfo(drawable, 0);
    }

    @Override
    @Nullable
    public final BitmapInfo rebuildDrawable(@Nullable Drawable drawable) {
        return toBitmapInfo(drawable, 1);
    }
}
