package unnamed;

/**
 * A disk cache factory with a cache size of 250 MB.
 */
public class DiskCacheFactory implements DiskCache.DiskCacheProvider {
    /** The default disk cache size in bytes. */
    private static final long DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;
    /**
     * Always 250 * 1024 * 1024 = 262,144,000 bytes; no constructor takes another size.
     */
    public final long diskCacheSize;
    public final CacheSettings settings;

    public interface CacheSettings {
    }

    public DiskCacheFactory(ImageDiskCacheFactory settings) {
        this.diskCacheSize = DEFAULT_DISK_CACHE_SIZE;
        this.settings = settings;
    }
}
