/*
 * Lazily creates one ObjectPool2 for the main-looper thread and one shared by all other threads,
 * both built from the same entry class and variant. get picks between them by checking which
 * thread is calling.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;

public final class ThreadBoundProvider {
  public final Class<? extends ObjectPool2.PoolEntry> providerClass;
  public final int variant;
  public volatile ObjectPool2 mainInstance = null;
  public volatile ObjectPool2 backgroundInstance = null;

  public ThreadBoundProvider(
      Class<? extends ObjectPool2.PoolEntry> providerClass,
      int variant) {
    this.providerClass = providerClass;
    this.variant = variant;
  }

  @NonNull
  public final ObjectPool2 get() {
    // Decides whether the caller is the main thread, or the thread of the looper that LooperUtils
    // gives for it.
    boolean isOnMainLooper = isSameLooperThread(Looper.getMainLooper());
    if (isOnMainLooper) {
      if (mainInstance == null) {
        mainInstance = new ObjectPool2(providerClass, variant);
      }
      return mainInstance;
    } else {
      // Every thread other than the main one receives this same instance.
      if (backgroundInstance == null) {
        backgroundInstance = new ObjectPool2(providerClass, variant);
      }
      return backgroundInstance;
    }
  }

  private static boolean isSameLooperThread(Looper target) {
    Thread targetThread = target.getThread();
    Thread curThread = Thread.currentThread();
    if (curThread == targetThread) {
      return true;
    }
    // When the threads differ, this compares the current thread with the thread of the looper that
    // LooperUtils returns for the main thread.
    return LooperUtils.getLooper(targetThread).getThread() == curThread;
  }
}
