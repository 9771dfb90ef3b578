/*
 * Decodes a source by casting it to File and wrapping it in a FileResource; the two int arguments
 * and the options are not read.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public final class FileResourceDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull LoadOptions options) throws IOException {
        return new FileResource((File) obj);
    }

    @Override
    public final boolean canDecode(@NonNull Object source, @NonNull LoadOptions options) throws IOException {
        // Accepts every source, so the cast to File in decode is the only check on the source
        // type.
        return true;
    }
}
