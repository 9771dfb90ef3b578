/*
 * Wraps a decoded Bitmap resource as a BitmapDrawable resource tied to the given Resources,
 * handing the drawable work to LazyDrawableResource. A null input resource yields null instead of
 * a wrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapDrawableTranscoder2 implements Transcoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder2(@NonNull Resources resources) {
    this.resources = resources;
  }

  @Nullable
  @Override
  public final Resource<BitmapDrawable> transcode(
      @NonNull Resource<Bitmap> toTranscode, @NonNull LoadOptions options) {
    return toTranscode == null ? null : new LazyDrawableResource(resources, toTranscode);
  }
}
