/*
 * Lets Glide read image orientation from EXIF data through ExifInterface, while leaving image type
 * detection to other parsers. Both orientation entry points share the stream path; a byte buffer
 * is wrapped as a stream first.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(27)
public final class ExifOrientationParser implements ImageHeaderParser {
    /**
     * Always reports UNKNOWN, for streams and buffers alike, so this parser never decides the
     * image type.
     */
    @Override
    @NonNull
    public final ImageHeaderParser.ImageType getType(@NonNull InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    @NonNull
    public final ImageHeaderParser.ImageType getType(@NonNull ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(@NonNull InputStream inputStream, @NonNull CacheStore cacheStore) throws IOException {
        // A missing tag reads as 1, normal orientation; an explicit 0, undefined, becomes -1,
        // Glide's unknown-orientation value.
        int attributeInt = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        return attributeInt == 0 ? -1 : attributeInt;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientationFromBufferPlaceholder(@NonNull ByteBuffer byteBuffer, @NonNull CacheStore cacheStore) throws IOException {
        // loads the buffer helper before wrapping the buffer
        AtomicReference bufferRef = ByteBufferUtil.bufferRef;
        return getOrientation(new ByteBufferUtil.ByteBufferInputStream(byteBuffer), cacheStore);
    }
}
