/*
 * Supplies the data for one image URI. It reuses a stream held in StreamCache when there is one,
 * and reports its list index and a path string.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public final class UriDataFetcher extends BaseFetcher {
    public final ImageCompressor.Builder source;
    public final Uri uri;
    public final int index;

    public UriDataFetcher(ImageCompressor.Builder builder, Uri uri, int i) {
        super();
        this.source = builder;
        this.uri = uri;
        this.index = i;
    }

    @Override
    public final InputStream openStream() throws IOException {
        ImageCompressor.Builder source = this.source;
        StreamCache cache = StreamCache.getInstance();
        ContentResolver contentResolver = source.context.getContentResolver();
        Uri uri = this.uri;
        CachedInputStream stream;
        // If the cache lookup or reset throws, the URI is opened directly through the
        // ContentResolver. If that also fails, the cache is asked to open it again, and any
        // exception there goes to the caller.
        try {
            stream = cache.streams.get(uri.toString());
            if (stream != null) {
                // reset rewinds the shared cached stream, so this read starts again from its mark
                // and not where the last reader stopped.
                stream.reset();
            } else {
                stream = cache.openStream(contentResolver, uri);
            }
        } catch (Exception e) {
            try {
                return contentResolver.openInputStream(uri);
            } catch (Exception e1) {
                e1.printStackTrace();
                stream = cache.openStream(contentResolver, uri);
            }
        }
        return stream;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String getPath() {
        Uri uri = this.uri;
        String path = uri.toString();
        FileChecker checker = FileChecker.SINGLE;
        // A content URI is returned whole. Any other string, including an empty one, returns only
        // the URI's path part.
        return (TextUtils.isEmpty(path) ? false : path.startsWith("content://")) ? uri.toString() : uri.getPath();
    }
}
