/*
 * LRU cache of Resources, sized by each resource's own size. Evicted resources go to the
 * listener's recycler. trimMemory shrinks the cache according to the memory-pressure level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SizeAwareLruCache
    extends LruCache2
    implements EvictionCallback {

  public EvictionCallback.Listener listener;

  public SizeAwareLruCache(long size) {
    super(size);
  }

  @Override
  public final int getSize(@Nullable Object item) {
    Resource<?> resource = (Resource<?>) item;
    // A null item counts as size 1, so it still takes up a slot.
    return resource == null ? 1 : resource.getSize();
  }

  @Override
  public final void onItemEvicted(@NonNull Object key, @Nullable Object item) {
    Resource<?> resource = (Resource<?>) item;
    EvictionCallback.Listener listener = this.listener;
    // Nothing is recycled until a listener is set; the listener is assumed to be an Engine.
    if (listener != null && resource != null) {
      ((Engine) listener).resourceRecycler.recycle(resource, true);
    }
  }

  // 后台级别清空全部缓存，界面不可见或内存紧张时清除一半缓存
  @SuppressLint("InlinedApi")
  public final void trimMemory(int level) {
    // Levels rise with pressure: RUNNING_CRITICAL is 15, UI_HIDDEN is 20 and BACKGROUND is 40.
    // RUNNING_CRITICAL sits below UI_HIDDEN, so it needs its own equality test, and MODERATE and
    // LOW (5 and 10) trim nothing.
    if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      clearMemoryToSize(0L);
    } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
      long size;
      synchronized (this) {
        // maxSize is read under the lock so a concurrent resize is not half seen; for example, 100
        // MB trims to 50 MB.
        size = maxSize;
      }
      clearMemoryToSize(size / 2L);
    }
  }
}
