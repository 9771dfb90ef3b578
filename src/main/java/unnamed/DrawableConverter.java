/*
 * Abstract converter from a possibly null Drawable to a BitmapInfo, and either method may return
 * null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public abstract class DrawableConverter {
    @Nullable
    public abstract BitmapInfo wrapDrawable(@Nullable Drawable drawable);

    @Nullable
    public abstract BitmapInfo rebuildDrawable(@Nullable Drawable drawable);
}
