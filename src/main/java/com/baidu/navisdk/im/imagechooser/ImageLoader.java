/*
 * Loads downscaled image previews off the calling thread and keeps their encoded bytes in a memory
 * LRU cache keyed by the original path. loadBitmap answers from the cache or queues an
 * ImageRequest, and addRequest and dispatchRequests hand queued requests to a four-thread pool.
 * Each worker either reads a ready thumbnail file or decodes, rotates and PNG-compresses the
 * source, saving that result as a thumbnail file. The bytes then go through a LoadHandler back to
 * the requesting thread, which drops the request, dispatches more and calls the ImageCallback.
 * pendingRequests is the lock taken around the queue and the key maps.
 */
package com.baidu.navisdk.im.imagechooser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.collection.LruCache;

import com.baidu.android.imsdk.utils.LogUtils;
import com.baidu.navisdk.im.util.image.ImageDirs;
import com.baidu.navisdk.im.util.image.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.MiscUtils;

public class ImageLoader {
    public static String TAG = "h";
    private static ImageLoader sInstance = null;
    private Context context = null;
    private LruCache<String, byte[]> memoryCache = null;
    /**
     * Four fixed threads with an unbounded queue; dispatchRequests reads its active count to
     * decide how many requests to start.
     */
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    /**
     * Requests waiting for or under load, in arrival order except when addRequest moves one to the
     * end; an entry leaves only when its result reaches removeRequest, or on clear or release.
     */
    private ArrayList<ImageRequest> pendingRequests = new ArrayList();
    /**
     * Paths present in pendingRequests, used so a second request for the same path is not queued
     * again; only the keys are read.
     */
    private HashMap<String, String> pendingKeys = new HashMap();
    /**
     * Paths whose work is submitted to the executor and not yet finished, so loadRequest submits
     * one load per path at a time.
     */
    HashMap<String, String> loadingKeys = new HashMap();
    /**
     * Set on every dispatch and cleared when removeRequest empties the queue or clear runs. While it is
     * set, new requests wait for a finished load to dispatch them.
     */
    private boolean dispatching = false;

    /**
     * Double-checked creation; the context from the first call is kept, and contexts passed later
     * are ignored until release resets the instance.
     */
    public static ImageLoader getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ImageLoader.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoader(context);
                }
            }
        }

        return sInstance;
    }

    private ImageLoader(Context context) {
        this.context = context;
        // Half the currently free heap in KB, clamped to 5 MB to 10 MB and turned into bytes. For
        // example 15,728,640 free bytes give 15360 KB, half is 7680, which lies in range and
        // becomes 7,864,320 bytes.
        int memCacheSize = (int)(Runtime.getRuntime().freeMemory() / 1024L) / 2;
        if (memCacheSize <= 5120) {
            memCacheSize = 5242880;
        } else if (memCacheSize >= 10240) {
            memCacheSize = 10485760;
        } else {
            memCacheSize = memCacheSize * 1024;
        }

        LogUtils.d(TAG, "alloc memory cache " + memCacheSize);
        this.memoryCache = new LruCache<String, byte[]>(memCacheSize) {
            @Override
            public int sizeOf(String key, byte[] value) {
                return value.length;
            }
        };
    }

    @SuppressLint({"HandlerLeak"})
    public Bitmap loadBitmap(ImageData.ImageItem item, Point screenSize, ImageCallback callback) {
        Bitmap memBitmap = this.getMemoryBitmap(item.path);
        if (memBitmap == null) {
            this.addRequest(new ImageRequest(item, screenSize, callback));
        }

        return memBitmap;
    }

    /**
     * Drops every queued and loading path and resets dispatching, but tasks already handed to the
     * executor still run and post their results.
     */
    public void clear() {
        synchronized (this.pendingRequests) {
            this.pendingRequests.clear();
            this.pendingKeys.clear();
            this.loadingKeys.clear();
            this.dispatching = false;
            return;
        }
    }

    private void loadRequest(final ImageRequest request) {
        // Skipping a path already in loadingKeys keeps a request picked again by dispatchRequests
        // from starting a second load.
        if (!this.loadingKeys.containsKey(request.getPath())) {
            try {
                this.loadingKeys.put(request.getPath(), "0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The handler is built here, on the thread calling loadRequest, so the result message
            // is handled on that thread's Looper rather than on the worker.
            final LoadHandler handler = new LoadHandler(this, request);
            this.executor.execute(new Runnable() {
                public void run() {
                    byte[] resultbytes;
                    // A ready thumbnail file is read as is; otherwise the source is decoded to fit
                    // the requested size, or the screen size when the size is missing or has a
                    // zero side.
                    if (!request.getThumbnailPath().isEmpty()) {
                        resultbytes = ImageLoader.this.readFileBytes(request.getThumbnailPath());
                    } else {
                        Point size = request.getSize();
                        if (size == null || size.x == 0 || size.y == 0) {
                            size = ImageLoader.getScreenSize(ImageLoader.this.getContext());
                        }

                        resultbytes = ImageLoader.this.decodeThumbnail(request.getPath(), size.x, size.y, false);
                    }

                    // Caching happens before the path leaves loadingKeys, so a loadBitmap call
                    // after that point finds the bytes; a null result is not cached.
                    ImageLoader.this.putMemoryCache(request.getPath(), resultbytes);
                    synchronized (ImageLoader.this.getPendingRequests()) {
                        if (ImageLoader.this.loadingKeys.containsKey(request.getPath())) {
                            ImageLoader.this.loadingKeys.remove(request.getPath());
                        }
                    }

                    // The bytes, possibly null, go to the handler, which removes the request and
                    // then calls the callback.
                    Message msg = handler.obtainMessage();
                    msg.obj = resultbytes;
                    handler.sendMessage(msg);
                }
            });
        }
    }

    /**
     * Returns null when the file cannot be opened, otherwise its whole contents through
     * readStream.
     */
    private byte[] readFileBytes(String path) {
        FileInputStream input = null;

        try {
            input = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            LogUtils.e(TAG, "readBitmapFromFile can not read file " + path + " exception:" + e.getMessage());
        }

        return input == null ? null : ImageLoader.readStream(input);
    }

    private void dispatchRequests() {
        // Marked before checking for idle threads, so later addRequest calls stop dispatching even
        // when no thread was free; removeRequest takes over once a load finishes.
        this.dispatching = true;
        // idleThreads is the number of idle threads, at most 4. Requests stay in pendingRequests until
        // their result arrives, so picking one twice is harmless.
        if (this.executor.getActiveCount() < this.executor.getCorePoolSize()) {
            int idleThreads = this.executor.getCorePoolSize() - this.executor.getActiveCount();
            synchronized (this.pendingRequests) {
                int i;
                int first;
                // With fewer requests than idle threads all are started; with 3 pending and 3 idle
                // the else branch starts at index 0 and loads the same three.
                if (this.pendingRequests.size() < idleThreads) {
                    Iterator requests = this.pendingRequests.iterator();

                    while (requests.hasNext()) {
                        this.loadRequest((ImageRequest)requests.next());
                    }
                } else {
                    // start from the last 24 requests, one per free thread
                    i = this.pendingRequests.size() - 24;
                    // With 30 queued and 3 idle threads, this loads indices 6, 7 and 8. Since
                    // idleThreads never exceeds 4, end stays within the list.
                    first = i < 0 ? 0 : i;
                    int end = first + idleThreads;

                    for (i = first; i < end; ++i) {
                        this.loadRequest(this.pendingRequests.get(i));
                    }
                }

            }
        }
    }

    /**
     * Called from LoadHandler when a result arrives; any remaining requests are dispatched here,
     * so the queue keeps draining without new addRequest calls.
     */
    private void removeRequest(ImageRequest req) {
        if (req != null && !TextUtils.isEmpty(req.getPath())) {
            synchronized (this.pendingRequests) {
                this.pendingRequests.remove(req);
                this.pendingKeys.remove(req.getPath());
                if (this.pendingRequests.size() > 0) {
                    this.dispatchRequests();
                } else {
                    this.dispatching = false;
                }

            }
        }
    }

    /**
     * Full display size in pixels, used as the decode target when a request carries no usable
     * size.
     */
    private static Point measureScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Point desiredSize = new Point();
        desiredSize.x = metrics.widthPixels;
        desiredSize.y = metrics.heightPixels;
        return desiredSize;
    }

    /**
     * Shuts the pool down so it accepts no new tasks, and drops the singleton so the next
     * getInstance builds a fresh loader with a new cache.
     */
    public void release() {
        synchronized (ImageLoader.class) {
            this.executor.shutdown();
            sInstance = null;
            synchronized (this.pendingRequests) {
                this.pendingRequests.clear();
                this.pendingKeys.clear();
                this.loadingKeys.clear();
                if (this.memoryCache != null) {
                    if (this.memoryCache.size() > 0) {
                        this.memoryCache.evictAll();
                    }

                    this.memoryCache = null;
                }

            }
        }
    }

    /**
     * Queues a path once; a repeated path only updates its position. Dispatch starts here only
     * when none is in progress.
     */
    private void addRequest(ImageRequest req) {
        if (req != null && !TextUtils.isEmpty(req.getPath())) {
            synchronized (this.pendingRequests) {
                if (this.pendingKeys.containsKey(req.getPath())) {
                    // move an already queued request to the end when it is far from it
                    int pos = this.pendingRequests.indexOf(req);
                    // For example with 30 queued and the request at index 5, 30 - 5 = 25 exceeds
                    // 20, so it moves to index 29, inside the last 24 that dispatchRequests draws
                    // from.
                    if (this.pendingRequests.size() - pos > 20) {
                        this.pendingRequests.remove(req);
                        this.pendingRequests.add(req);
                    }
                } else {
                    this.pendingKeys.put(req.getPath(), "0");
                    this.pendingRequests.add(req);
                }
            }

            if (!this.dispatching) {
                this.dispatchRequests();
            }
        }
    }

    /**
     * The first non-null result for a key wins; a later load for the same path does not replace
     * it.
     */
    private void putMemoryCache(String key, byte[] raw) {
        if (this.memoryCache != null) {
            synchronized (this.memoryCache) {
                if (this.memoryCache.get(key) == null && raw != null) {
                    this.memoryCache.put(key, raw);
                }

            }
        }
    }

    /**
     * Decodes a new Bitmap from the cached bytes on each call, so callers never share one Bitmap
     * object.
     */
    private Bitmap getMemoryBitmap(String key) {
        synchronized (this.memoryCache) {
            byte[] raw = this.memoryCache.get(key);
            if (raw != null) {
                Bitmap bitmap = null;

                try {
                    bitmap = BitmapFactory.decodeByteArray(raw, 0, raw.length);
                } catch (Exception e) {
                    LogUtils.e(TAG, "decodeByteArray fail " + key + " exception:" + e.getMessage());
                }

                // Removing and putting back re-inserts the entry as most recently used.
                this.memoryCache.remove(key);
                this.memoryCache.put(key, raw);
                return bitmap;
            }
        }

        return null;
    }

    /**
     * Returns PNG bytes of a downsampled, rotation-corrected copy of the file at path and writes
     * the same bytes to the thumbnail directory; a missing file or any exception gives null.
     */
    private byte[] decodeThumbnail(String path, int reqWidth, int reqHeight, boolean isSmall) {
        File srcFile = new File(path);
        if (!srcFile.exists()) {
            return null;
        } else {
            Options options = new Options();
            // This first decode reads only the dimensions into options, which
            // calculateInSampleSize uses.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = this.calculateInSampleSize(options, reqWidth, reqHeight);
            byte extra = 2;
            // Files over 10 MB (10,485,760 bytes) get a larger extra step.
            if (srcFile.length() > 10485760L) {
                extra = 4;
            }

            // shrink further unless a small image was asked for
            if (!isSmall) {
                // The new sample size is s + s/2 + extra; for s = 3 and a small file that is 3 + 1
                // + 2 = 6, so each side shrinks sixfold.
                int raise = options.inSampleSize;
                raise = raise / 2 + extra;
                options.inSampleSize = raise + options.inSampleSize;
            }

            // RGB_565 uses two bytes per pixel instead of four.
            options.inPreferredConfig = Config.RGB_565;
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;

            try {
                FileInputStream input = new FileInputStream(srcFile);
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(input, null, options);
                } finally {
                    input.close();
                }
                // Rotation comes from ImageUtils.getRotation for the source path; a non-zero
                // degree compresses the rotated copy instead.
                int degree = ImageUtils.getRotation(path);
                Bitmap rotated;
                byte[] resultbytes;
                if (degree != 0) {
                    rotated = ImageUtils.rotateBitmap(degree, bitmap);
                    resultbytes = compressBitmap(rotated);
                } else {
                    resultbytes = compressBitmap(bitmap);
                }

                String thumbnailDir = ImageDirs.getThumbnailDir().getAbsolutePath();
                String thumbnailPath = null;
                String[] segments = null;
                // The thumbnail file is the last path segment up to its first dot, then the hash of
                // the whole path, so "/a/IMG_1.jpg" and "/b/IMG_1.png" keep apart. For example,
                // "/a/IMG_1.jpg" becomes "<thumbnail dir>/IMG_1_<hex hash>", the name
                // ThumbnailPathCache rebuilds.
                segments = path.split("/");
                if (segments != null && segments.length > 0) {
                    String[] nameParts = segments[segments.length - 1].split("\\.");
                    if (nameParts != null && nameParts.length > 0) {
                        String filename = nameParts[0] + "_" + Integer.toHexString(path.hashCode());
                        thumbnailPath = thumbnailDir + File.separator + filename;
                        ImageUtils.saveBytes(resultbytes, new File(thumbnailPath));
                        ThumbnailPathCache.getInstance().putPath(path, thumbnailPath);
                        // Recycling comes after compression, once the bytes no longer need the
                        // decoded pixels.
                        bitmap.recycle();
                        return resultbytes;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "decodeThumbBitmapForFile " + path + " exception:" + e.getMessage());
                return null;
            }
        }
    }

    /**
     * Starts from the smaller rounded side ratio, then raises it until the sampled pixel count is
     * at most twice the requested area. For a 4000x3000 image and 1080x1920 requested, the ratios
     * are 4 and 2, so 2; 12,000,000 / 4 = 3,000,000 is under 4,147,200, so 2 is returned.
     */
    private int calculateInSampleSize(Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float)height / (float)reqHeight);
            int widthRatio = Math.round((float)width / (float)reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            float totalPixels = (float)(width * height);

            float totalReqPixelsCap;
            for(totalReqPixelsCap = (float)(reqWidth * reqHeight * 2); totalPixels / (float)(inSampleSize * inSampleSize) > totalReqPixelsCap; ++inSampleSize) {
                ;
            }
        }

        return inSampleSize;
    }

    /**
     * The callback only touches holder.imageView while its tag equals MiscUtils.concat("", url); a
     * view whose tag no longer matches is left alone.
     */
    public static ImageCallback createCallback(final ImageAdapter.ViewHolder holder, Object urlString, int reqSize, final int imgIDWhenError) {
        return new ImageCallback() {
            public void onLoaded(byte[] resultbytes, String url) {
                if (holder.imageView != null && MiscUtils.concat("", url).equals(holder.imageView.getTag())) {
                    // A null result or a hidden view gets the error image.
                    if (resultbytes != null && holder.imageView.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = null;

                        try {
                            // A decode failure is logged and leaves bitmap null, which is still
                            // set on the view.
                            bitmap = ImageLoader.decodeBitmap(resultbytes);
                        } catch (Exception e) {
                            LogUtils.e(ImageLoader.TAG, e.getMessage());
                        }

                        holder.imageView.setImageBitmap(bitmap);
                        holder.bitmap = bitmap;
                        holder.path = url;
                    } else {
                        holder.imageView.setImageResource(imgIDWhenError);
                    }

                }
            }
        };
    }

    private Context getContext() {
        return this.context;
    }

    public static Point getScreenSize(Context context) {
        return measureScreen(context);
    }

    private ArrayList getPendingRequests() {
        return this.pendingRequests;
    }

    /**
     * An empty array yields null without decoding; bytes BitmapFactory cannot read also give null.
     */
    public static Bitmap decodeBitmap(byte[] resultbytes) {
        Bitmap bitmap = null;
        if (resultbytes.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(resultbytes, 0, resultbytes.length);
        }

        return bitmap;
    }

    /**
     * Reads in 100-byte chunks until read returns zero or less, then closes the stream; after an
     * IOException it returns whatever was read so far.
     */
    public static final byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];

        try {
            int count;
            while((count = inputStream.read(buffer, 0, 100)) > 0) {
                output.write(buffer, 0, count);
            }
        } catch (IOException e) {
            LogUtils.e(TAG, e.getMessage());
        } finally {
            try {
                inputStream.close();
                output.close();
            } catch (Exception e) {
                LogUtils.e(TAG, "excepation" + e.getMessage());
            }

        }

        return output.toByteArray();
    }

    /**
     * PNG is lossless, so the quality value 100 is ignored; returns null if compression throws,
     * for example on a null bitmap.
     */
    public static byte[] compressBitmap(Bitmap bitmap) {
        byte[] result = null;

        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(CompressFormat.PNG, 100, output);
            result = output.toByteArray();
            output.close();
        } catch (Exception e) {
            LogUtils.e(TAG, "excepation" + e.getMessage());
        }

        return result;
    }

    /**
     * Weak references let the loader and request be collected while a load is running; if the
     * request is gone the message is dropped and no callback runs.
     */
    public static class LoadHandler extends Handler {
        private final WeakReference<ImageLoader> loaderRef;
        private final WeakReference<ImageRequest> requestRef;

        public LoadHandler(ImageLoader loader, ImageRequest request) {
            this.loaderRef = new WeakReference(loader);
            this.requestRef = new WeakReference(request);
        }

        public void handleMessage(Message msg) {
            ImageRequest request = this.requestRef.get();
            if (request != null) {
                ImageLoader loader = this.loaderRef.get();
                if (loader != null) {
                    // The request leaves the queue before the callback runs, which may start the
                    // next loads.
                    loader.removeRequest(request);
                }

                request.getCallback().onLoaded((byte[])msg.obj, request.getPath());
            }
        }
    }

    /**
     * bytes may be null when reading or decoding failed; path is the request's original path.
     */
    public interface ImageCallback {
        void onLoaded(byte[] bytes, String path);
    }
}
