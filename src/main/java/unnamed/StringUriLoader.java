package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.InputStream;

/**
 * Treats {@link String Strings} as file paths and delegates to the {@link Uri} inputStreamLoader if possible or returns null.
 *
 * @param <Data> The type of data that the {@link Uri Uri}
 *               inputStreamLoader will obtain the {@link InputStream} to decode from.
 */
public final class StringUriLoader<Data> implements q51<String, Data> {
    private final q51<Uri, Data> uriLoader;

    public StringUriLoader(q51<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public final boolean a(@NonNull String model) {
        // Accepts every string. b still returns null when the parsed Uri is declined.
        return true;
    }

    @Override
    public final q51.a b(
            @NonNull String model, int width, int height, @NonNull dc1 options) {
        Uri uri = parseUri(model);
        // Empty input, or a Uri the wrapped loader rejects, yields null instead of an exception.
        return uri != null && uriLoader.a(uri) ? uriLoader.b(uri, width, height, options) : null;
    }

    // Absolute paths and strings without a scheme are treated as files.
    private static Uri parseUri(String model) {
        // TextUtils.isEmpty also covers null, so null and "" both return null.
        if (!TextUtils.isEmpty(model)) {
            char firstChar = model.charAt(0);
            // A leading slash is taken straight as an absolute path without going through
            // Uri.parse.
            if (firstChar == '/') {
                return Uri.fromFile(new File(model));
            }

            Uri uri = Uri.parse(model);
            if (uri.getScheme() == null) {
                return Uri.fromFile(new File(model));
            }
            return uri;
        }
        return null;
    }

    /**
     * Each factory wraps the Uri loader for the same data type, so string support follows that
     * loader's Uri support.
     */
    public static final class AssetDescriptorFactory implements r51<String, AssetFileDescriptor> {
        @Override
        public final q51<String, AssetFileDescriptor> b(@NonNull y61 factory) {
            return new StringUriLoader<>(factory.c(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelDescriptorFactory implements r51<String, ParcelFileDescriptor> {
        @Override
        @NonNull
        public final q51<String, ParcelFileDescriptor> b(@NonNull y61 factory) {
            return new StringUriLoader<>(factory.c(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class InputStreamFactory implements r51<String, InputStream> {
        @Override
        @NonNull
        public final q51<String, InputStream> b(@NonNull y61 factory) {
            return new StringUriLoader<>(factory.c(Uri.class, InputStream.class));
        }
    }
}
