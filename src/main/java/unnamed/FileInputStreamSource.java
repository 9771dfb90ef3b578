/*
 * Supplies input streams for a file through the shared StreamCache, keyed by the file's absolute
 * path. A cached stream is rewound and reused. A new stream is created when none is cached or when
 * the lookup or rewind throws. getIndex and getPath return the constructor's index and the same
 * absolute path.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;

public final class FileInputStreamSource extends InputStreamSource {
    public final File file;
    public final int index;

    public FileInputStreamSource(File file, int index) {
        super();
        this.file = file;
        this.index = index;
    }

    @Override
    public final InputStream openStream() {
        StreamCache cache = StreamCache.getInstance();
        String path = this.file.getAbsolutePath();
        // getClass() only null-checks the cache instance.
        cache.getClass();
        ResettableInputStream inputStream;
        try {
            inputStream = cache.cache.get(path);
            if (inputStream != null) {
                inputStream.reset();
            } else {
                inputStream = cache.create(path);
            }
        } catch (Exception e) {
            // A failed reset, or any other exception during the lookup, falls back to a fresh
            // stream for the same path.
            inputStream = cache.create(path);
        }
        return inputStream;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String getPath() {
        return this.file.getAbsolutePath();
    }
}
