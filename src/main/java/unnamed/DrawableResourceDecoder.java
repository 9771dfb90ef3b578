/*
 * Decoder that accepts any Drawable and wraps it in a DrawableHolder. The requested width and
 * height are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class DrawableResourceDecoder implements DataDecoder {
    @Override
    public final boolean canDecode(@NonNull Object obj, @NonNull LoadOptions loadOptions) throws IOException {
        Drawable drawable = (Drawable) obj;
        // The cast throws ClassCastException for a non-Drawable; every Drawable is accepted.
        return true;
    }

    @Override
    @Nullable
    public final DecodedResource decode(@NonNull Object obj, int width, int height, @NonNull LoadOptions loadOptions) throws IOException {
        Drawable drawable = (Drawable) obj;
        // A null input yields null instead of a holder.
        return drawable != null ? new DrawableHolder(drawable) : null;
    }
}
