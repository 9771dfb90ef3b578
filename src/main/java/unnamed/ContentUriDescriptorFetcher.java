/*
 * Supplies a read-only AssetFileDescriptor for a content Uri to the UriDataFetcher base class.
 * openData opens the descriptor through the ContentResolver, getDataClass reports its type and
 * closeData closes it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ContentUriDescriptorFetcher extends UriDataFetcher {
    public ContentUriDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    /**
     * closeData casts its argument, so it accepts only the kind of object that openData returns.
     */
    @Override // unnamed.UriDataFetcher
    public final void closeData(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    @NonNull
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override // unnamed.UriDataFetcher
    public final Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor can return null, and that case becomes a FileNotFoundException
        // naming the uri instead of a null result.
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
}
