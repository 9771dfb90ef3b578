/*
 * Base Glide data fetcher for local content. loadData opens the Uri through the subclass's
 * openData, keeps the result in data and hands it to the callback; cleanup later passes that same
 * object to closeData. A FileNotFoundException is reported to the callback as a load failure.
 * Subclasses supply only how to open and close their data type.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A DataFetcher that retrieves data for a local Uri.
 *
 * @param <T> The type of data fetched from the Uri.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final Uri uri;
    public final ContentResolver contentResolver;
    /**
     * Stays null until an open succeeds, which is why cleanup checks for null before closing.
     */
    public T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(@NonNull Priority loadRequest, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            // The open runs synchronously on the calling thread, and its result is stored before
            // the callback sees it so that cleanup can close it.
            data= openData(contentResolver, uri);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public final void cancel() {
        // Do nothing.
    }

    @NonNull
    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract void closeData(T data) throws IOException;

    public abstract T openData(ContentResolver contentResolver,  Uri uri) throws FileNotFoundException;
}
