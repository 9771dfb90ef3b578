/*
 * Tracks in-use resources by mapping each CacheKey to a weak reference that is registered on one
 * shared ReferenceQueue. activate stores a new reference for a key and clears any reference it
 * displaces. onResourceReleased drops the entry under the lock, then, outside the lock, wraps any
 * cacheable resource still held by the reference in a new EngineResource and passes it to the
 * listener. The constructor starts a ReferenceCleaner task on a single-thread executor, and that
 * task receives this cache.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds {@link ResourceWeakRef}s of resources that are currently in active use.
 */
public final class ActiveResourceCache {
  /**
   * Always false here, so each ResourceWeakRef built by activate starts with a null resource
   * field.
   */
  public final boolean isActiveEnabled;
  /**
   * Raw map from CacheKey to ResourceWeakRef; every read and write in this class happens while
   * holding this object's lock.
   */
  @VisibleForTesting
  public final HashMap activeResources;
  public final Executor executor;
  /**
   * Shared by every reference made in activate, so the GC enqueues all of them on this one queue.
   */
  public final ReferenceQueue<EngineResource<?>> resourceQueue;

  /**
   * Dereferenced without a null check in onResourceReleased once a cacheable resource is found, so
   * it must be set before that can happen.
   */
  public EngineResource.ResourceListener listener;

  public ActiveResourceCache() {
    ExecutorService monitorClearedResourcesExecutor = Executors.newSingleThreadExecutor(
        new ResourceThreadFactory());
    this.activeResources = new HashMap<>();
    this.resourceQueue = new ReferenceQueue<>();
    this.isActiveEnabled = false;
    this.executor = monitorClearedResourcesExecutor;

    // 启动ReferenceCleaner，并传递this给它
    executor.execute(new ReferenceCleaner(this));
  }

  /**
   * Synchronized so the put and the clearing of the displaced reference happen as one step.
   */
  public synchronized void activate(CacheKey key, EngineResource<?> resource) {
    ResourceWeakRef toPut = new ResourceWeakRef(key, resource, resourceQueue, isActiveEnabled);

    // put returns the earlier reference for an equal key, or null on first activation.
    ResourceWeakRef removed = (ResourceWeakRef) activeResources.put(key, toPut);
    // Nulling the resource stops a late release from handing it back, and clear() drops the
    // referent, so the GC will not enqueue this reference.
    if (removed != null) {//清空被替换的引用
      removed.resource = null;
      removed.clear();
    }
  }

  /**
   * Removes by ref.key even if that key now maps to a newer reference, so a release can drop a
   * fresh entry.
   */
  public void onResourceReleased(@NonNull ResourceWeakRef ref) {
    Resource resource;
    synchronized (this) {
      //先从缓存中删除
      activeResources.remove(ref.key);

      resource = ref.isCacheable ? ref.resource : null;
      // When retention is off or the resource is not cacheable, nothing is rebuilt and the
      // listener is not called.
      if (resource == null) {
        return;
      }
    }

    //构建一个新的资源
    EngineResource<?> newResource =
        new EngineResource<>(
            resource, true, false, ref.key, listener);

    //通知监听器
    listener.onResourceReady(ref.key, newResource);
  }

  /**
   * Weak reference to an EngineResource that copies its key and cacheable flag, because those
   * values must still be readable after the referent has been collected.
   */
  @VisibleForTesting
  public static final class ResourceWeakRef extends WeakReference<EngineResource<?>> {
    @NonNull
    public final CacheKey key;
    public final boolean isCacheable;

    //引用的具体资源
    @Nullable
    public Resource<?> resource;

    /**
     * Keeps a strong link to the inner resource only when retention is allowed, so without
     * retention nothing survives the referent's collection.
     */
    public ResourceWeakRef(
        @NonNull CacheKey key,
        @NonNull EngineResource<?> referent,
        @NonNull ReferenceQueue<? super EngineResource<?>> queue,
        boolean isActiveResourceRetentionAllowed) {
      super(referent, queue);
      Checks.checkNotNull(key);
      this.key = key;

      //ActiveResourceCache总是传入isActiveResourceRetentionAllowed=false
      Resource<?> resource;
      // Both conditions must hold; a cacheable referent with retention off still yields a null
      // resource.
      if (referent.isCacheable && isActiveResourceRetentionAllowed) {
        resource = referent.resource;
        Checks.checkNotNull(resource);
      } else {
        resource = null;
      }
      this.resource = resource;

      isCacheable = referent.isCacheable;
    }
  }
}
