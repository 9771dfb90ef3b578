/*
 * Resolves local content URIs to File objects for the loader registry. Factory builds the loader.
 * The loader accepts only URIs that UriUtils marks as local content, and pairs each with a
 * ModelKey and a FileFetcher. The fetcher reads the file path from the provider's _data column.
 * Requested width, height and options play no part.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileLoader implements DataLoader {
    public final Context context;

    public static final class Factory implements LoaderFactory<Uri, File> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public final DataLoader<Uri, File> convert(LoaderRegistry registry) {
            return new UriFileLoader(this.context);
        }
    }

    public UriFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        return UriUtils.isLocalContentUri((Uri) model);
    }

    @Override
    public final DataLoader.LoadEntry buildLoadData(@NonNull Object model, int width, int height, @NonNull LoadOptions options) {
        Uri uri = (Uri) model;
        return new DataLoader.LoadEntry<>(new ModelKey(uri), new FileFetcher(this.context, uri));
    }

    public static final class FileFetcher implements ResourceFetcher<File> {
        public static final String[] PROJECTION = {"_data"};
        public final Context context;
        public final Uri uri;

        /**
         * No-op, because loadData does its work before returning and holds nothing open
         * afterwards.
         */
        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
        }

        @Override
        @NonNull
        public final SourceKind getDataSource() {
            return SourceKind.LOCAL;
        }

        public FileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        @NonNull
        public final Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public final void loadData(@NonNull LoadRequest priority, @NonNull ResourceFetcher.Callback<? super File> callback) {
            // Runs on the calling thread and may return null. Only the first row is read. The
            // finally block closes the cursor even when getColumnIndexOrThrow throws on a missing
            // column, but that exception still leaves loadData.
            Cursor cursor = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
            String path = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    cursor.close();
                }
            }
            // A null cursor, an empty result or an empty path all end in onLoadFailed. The File is
            // built from the path without checking that it exists.
            if (TextUtils.isEmpty(path)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
            } else {
                callback.onDataReady(new File(path));
            }
        }
    }
}
