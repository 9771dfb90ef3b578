/*
 * Disk-cache settings that pair a context with the fixed cache name image_manager_disk_cache.
 */
package unnamed;

import android.content.Context;

public final class ImageDiskCacheFactory implements DiskCacheFactory.CacheSettings {

    public final Context context;
    public final String cacheName;

    public ImageDiskCacheFactory(Context context) {
        this.context = context;
        this.cacheName = "image_manager_disk_cache";
    }
}
