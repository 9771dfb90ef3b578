/*
 * Glide data fetcher that reads one asset path synchronously inside loadData through the
 * subclass's loadResource. It passes the result to the callback and keeps it in data so that
 * cleanup can release it through the subclass's closeData. An IOException while loading goes to
 * onLoadFailed instead. Results are always reported as local data.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public abstract class AssetFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public abstract void closeData(T resource) throws IOException;

    public abstract T loadResource(AssetManager assetManager, String path) throws IOException;

    public AssetFetcher(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.assetPath = path;
    }

    @Override
    public final void loadData(@NonNull Priority loadRequest, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            T resource = loadResource(this.assetManager, this.assetPath);
            // Storing the resource before the callback lets cleanup close it even if the callback
            // throws.
            this.data = resource;
            callback.onDataReady(resource);
        } catch (IOException e) {
            // The failure is logged only when debug logging is enabled for this tag.
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        T resource = this.data;
        // Before a load, or after a failed one, data is still null and there is nothing to close.
        if (resource == null) {
            return;
        }
        try {
            // An IOException on close is swallowed, so cleanup never fails.
            closeData(resource);
        } catch (IOException ignored) {
        }
    }

    /**
     * Does nothing, because loadData finishes all its work before it returns.
     */
    @Override
    public final void cancel() {
    }

    @NonNull
    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
