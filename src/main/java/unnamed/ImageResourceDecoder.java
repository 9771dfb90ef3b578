/*
 * Decodes an ImageDecoder.Source into a bitmap resource. a() accepts every source, and b() casts
 * the input and delegates to decode. decode calls ImageDecoder.decodeBitmap with a
 * HeaderDecodeListener built from the requested size and options, optionally logs sizes, and wraps
 * the bitmap with a NoOpBitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * ImageDecoder exists only from API 28, hence the annotation.
 */
@RequiresApi(api = 28)
public final class ImageResourceDecoder implements ms1 {

    public final NoOpBitmapPool bitmapPool = new NoOpBitmapPool();

    /**
     * Always returns true, so this decoder claims every source it is offered; the cast throws
     * ClassCastException for other objects.
     */
    @Override
    public final boolean a(@NonNull Object obj, @NonNull LoadOptions options) throws IOException {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
        return true;
    }

    @Override
    public final is1 b(@NonNull Object obj, int i, int i2, @NonNull LoadOptions options) throws IOException {
        return decode((ImageDecoder.Source) obj, i, i2, options);
    }

    public final BitmapResourceFactory decode(
            @NonNull ImageDecoder.Source source, int w, int h, @NonNull LoadOptions options) throws IOException {
        Bitmap decodeBitmap = android.graphics.ImageDecoder.decodeBitmap(source, new HeaderDecodeListener(w, h, options));
        // Level 2 is Log.VERBOSE; when enabled the line reads e.g. "Decoded [800x600] for
        // [400x300]", actual size first, requested second.
        boolean isLoggable = Log.isLoggable("BitmapImageDecoder", 2);
        if (isLoggable) {
            StringBuilder k2 = new StringBuilder("Decoded [");
            k2.append(decodeBitmap.getWidth());
            k2.append("x");
            k2.append(decodeBitmap.getHeight());
            k2.append("] for [");
            k2.append(w);
            k2.append("x");
            k2.append(h);
            k2.append("]");
            Log.v("BitmapImageDecoder", k2.toString());
        }
        return new BitmapResourceFactory(this.bitmapPool, decodeBitmap);
    }
}
