/*
 * Contract for converting a source of type T into a decoded resource of type Z; decode may return
 * null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface DataResourceDecoder<T, Z> {

    boolean canDecode(@NonNull T source, @NonNull LoadOptions options) throws IOException;

    @Nullable
    DecodedResource<Z> decode(@NonNull T source, int width, int height, @NonNull LoadOptions options)
            throws IOException;
}
