/*
 * Turns a source that already holds a Bitmap into a resource bound to the shared bitmap pool. No
 * decoding is done. The requested width, height and options are ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BitmapResourceDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder(BitmapPool bitmapPool2) {
        this.bitmapPool = bitmapPool2;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        // The source must be a BitmapWrapper. Its bitmap is passed through unscaled.
        Bitmap bitmap = ((BitmapWrapper) source).getBitmap();
        return BitmapResourceFactory.obtain(this.bitmapPool, bitmap);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        BitmapWrapper wrapper = (BitmapWrapper) source;
        // Accepts every source, but the cast above still throws first if the source is not a
        // BitmapWrapper.
        return true;
    }
}
