/*
 * Asks a list of header parsers, in list order, for an image's orientation or type, and returns
 * the first answer that is not the unknown value (-1 or UNKNOWN). The stream variants mark the
 * stream once and reset it after every parser, so each parser reads from the same starting point.
 * The ByteBuffer variant hands the same buffer to each parser without any rewinding. A null input
 * or an empty parser list yields the unknown value.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.CacheStore;
import unnamed.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {
    public static int getOrientation(@NonNull CacheStore arrayPool, @Nullable InputStream is,
                                     @NonNull List parsers) throws IOException {
        if (is == null) {
            return -1;
        } else {
            // mark and reset are needed below, so a stream that cannot mark is wrapped in a
            // buffered stream built with arrayPool.
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, arrayPool);
            }

            // reset is only guaranteed to work if a parser reads no more than 5,242,880 bytes (5
            // MiB) past this mark.
            is.mark(5242880);
            int orientation = -1;
            int size = parsers.size();

            for (int i = 0; i < size; ++i) {
                ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
                try {
                    orientation = parser.getOrientation(is, arrayPool);
                } finally {
                    // Runs even when the parser throws, so the stream is back at the mark before
                    // the exception propagates and ends the loop; for example, parsers returning
                    // -1 then 6 give 6, and the second one reads from the start.
                    is.reset();
                }

                if (orientation != -1) {
                    break;
                }
            }
            return orientation;
        }
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull CacheStore arrayPool, @Nullable InputStream is,
                                                           @NonNull List parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, arrayPool);
            }

            is.mark(5242880);
            int size = parsers.size();
            for (int i = 0; i < size; ++i) {
                ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);

                try {
                    ImageHeaderParser.ImageType type = parser.getType(is);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                } finally {
                    // The finally also runs on the early return above, so the stream is left at
                    // the mark even when a type is returned.
                    is.reset();
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(@NonNull List<ImageHeaderParser> imageHeaderParsers,
                                                                     @Nullable ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            int size = imageHeaderParsers.size();
            for (int i = 0; i < size; ++i) {
                ImageHeaderParser parser = (ImageHeaderParser) imageHeaderParsers.get(i);
                // Each parser receives the same ByteBuffer object, and the first non-UNKNOWN type
                // wins, so list order sets priority.
                ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }
}
