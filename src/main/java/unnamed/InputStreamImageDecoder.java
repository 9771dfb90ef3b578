/*
 * Decodes an input stream on API 28 or later. It turns the stream into a byte buffer, wraps that
 * as an ImageDecoder source, and hands it with the target size and options to an
 * ImageResourceDecoder. canDecode accepts every source.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

/**
 * ImageDecoder exists only from API 28, hence the requirement.
 */
@RequiresApi(28)
public final class InputStreamImageDecoder implements DataResourceDecoder {
    public final ImageResourceDecoder downsampler = new ImageResourceDecoder();

    @Override
    public final boolean canDecode(@NonNull Object source, @NonNull LoadOptions loader) throws IOException {
        InputStream ins = (InputStream) source;
        // Every input stream is accepted
        return true;
    }

    @Override
    public final DecodedResource decode(@NonNull Object source, int outWidth, int outHeight, @NonNull LoadOptions loader) throws IOException {
        source = ImageDecoder.createSource(StreamBuffers.toByteBuffer((InputStream) source));
        return this.downsampler.decode((ImageDecoder.Source) source, outWidth, outHeight, loader);
    }
}
