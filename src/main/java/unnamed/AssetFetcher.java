package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Loads one asset synchronously and keeps it so cleanup can close it.
 */
public abstract class AssetFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public abstract void closeData(T t) throws IOException;

    public abstract T loadResource(AssetManager assetManager, String str) throws IOException;

    public AssetFetcher(AssetManager assetManager, String str) {
        this.assetManager = assetManager;
        this.assetPath = str;
    }

    @Override
    public final void loadData(@NonNull Priority loadRequest, @NonNull DataFetcher.DataCallback<? super T> dataCallback) {
        try {
            T resource = loadResource(this.assetManager, this.assetPath);
            // Stored before delivery so cleanup can release it even if the callback throws.
            this.data = resource;
            dataCallback.onDataReady(resource);
        } catch (IOException e) {
            // 3 is the debug level, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            dataCallback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        T t = this.data;
        // Nothing was loaded, either because loading failed or because it never ran.
        if (t == null) {
            return;
        }
        try {
            // A failure to close is ignored, so cleanup never throws.
            closeData(t);
        } catch (IOException ignored) {
        }
    }

    @Override
    public final void cancel() {
    }

    @NonNull
    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
