/*
 * Turns a decoded Drawable into encoded bytes, choosing a delegate transcoder by the drawable's
 * runtime type. A bitmap drawable's Bitmap is rewrapped as a pool-backed resource and passed to
 * the bitmap transcoder. A GIF drawable goes to the GIF transcoder unchanged. Any other drawable
 * yields no result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.drawable.BitmapDrawable}s
 * and {@link GifDrawable}s into byte arrays.
 */
public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    /**
     * Used only to wrap a BitmapDrawable's bitmap before it is handed to bitmapTranscoder.
     */
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull BitmapTranscoder bitmapTranscoder,
            @NonNull ResourceUtils gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode,
            @NonNull LoadOptions options) {
        Drawable drawable = toTranscode.get();
        // BitmapDrawable is tested first. A drawable of neither type, such as a ColorDrawable,
        // falls through to null, so callers must accept a null resource.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapResourceFactory bitmapResource = BitmapResourceFactory.obtain(bitmapPool, bitmap);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The double cast reuses the incoming resource as a GIF resource; the instanceof check
            // above guarantees its contents.
            return gifTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options);
        } else {
            return null;
        }
    }
}
