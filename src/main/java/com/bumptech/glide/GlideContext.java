/*
 * Holds the shared objects an image load needs (pools, registry, engine, target factory, default
 * listeners, per-class transition options and a log level) on a context wrapper, so code that
 * receives this Context can also reach them. The constructor only stores what it is given; nothing
 * is copied or checked. Every field except requestManager is final, so the references are fixed
 * once the object is built.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import unnamed.BitmapPool;
import unnamed.CacheStore;
import unnamed.Engine;
import unnamed.ImageOptions;
import unnamed.ImageViewTargetFactory;
import unnamed.RequestBuilderBase;
import unnamed.Registry;
import unnamed.RequestListener;
import unnamed.TypedRequestBuilder;

public final class GlideContext extends ContextWrapper {
    /**
     * One static instance, shared by every GlideContext and exposed for tests.
     */
    @VisibleForTesting
    public static final TypedRequestBuilder defaultTransitionOptions = new TypedRequestBuilder();
    public final List<RequestListener<Object>> defaultRequestListeners;
    public final a.a_2 memoryCache;
    public final Engine engine;
    public final ImageViewTargetFactory imageViewTargetFactory;
    public final Map<Class<?>, RequestBuilderBase<?, ?>> transitionOptions;
    public final Registry registry;
    public final int logLevel;
    /**
     * Read and written under this object's monitor; the constructor never assigns it, so it starts
     * null.
     */
    @GuardedBy("this")
    @Nullable
    public ImageOptions requestManager;
    public final unnamed.BitmapPool bitmapPool;
    public final CacheStore arrayPool;

    public GlideContext(@NonNull Context context, @NonNull CacheStore arrayPool, @NonNull Registry registry,
                        @NonNull BitmapPool bitmapPool, @NonNull b memoryCache,
                        @NonNull ArrayMap transitionOptions,
                        @NonNull List defaultRequestListeners,
                        @NonNull unnamed.Engine engine, @NonNull ImageViewTargetFactory imageViewTargetFactory,
                        int logLevel) {
        // Wraps the application context rather than the one passed in, so this long-lived holder
        // does not keep a shorter-lived context such as an Activity reachable.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.defaultRequestListeners = defaultRequestListeners;
        this.transitionOptions = transitionOptions;
        this.engine = engine;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.logLevel = logLevel;
    }
}
