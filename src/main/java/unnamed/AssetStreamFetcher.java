/*
 * Supplies asset contents as InputStreams. The superclass keeps the AssetManager and path, and
 * loadResource opens the stream through AssetManager.open. getDataClass reports InputStream as the
 * data type, and closeData closes what loadResource returned.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * A fetcher that opens {@link InputStream}s for asset paths of an {@link
 * android.content.res.AssetManager}.
 */
public final class AssetStreamFetcher extends AssetFetcher {
    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    @NonNull
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * The cast assumes data came from loadResource; data of any other type throws
     * ClassCastException.
     */
    @Override
    public final void closeData(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String assetPath) throws IOException {
        return assetManager.open(assetPath);
    }
}
