/*
 * Bitmap pool that keeps nothing: both get methods allocate a new bitmap of the requested size and
 * config, and put recycles the bitmap at once.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class NoOpBitmapPool implements BitmapPool {

  @NonNull
  @Override
  public final Bitmap get(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @NonNull
  @Override
  public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public void put(Bitmap bitmap) {
    // A bitmap handed to put must not be drawn or read afterwards, since recycle frees its pixels.
    bitmap.recycle();
  }

  @Override
  public final void clearMemory() {}

  @Override
  public final void trimMemory(int level) {}
}
