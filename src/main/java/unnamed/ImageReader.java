/*
 * Puts one interface for decoding a Bitmap, reading orientation and reading image type over three
 * sources: a buffered input stream, a ByteBuffer and a parcel file descriptor. The stream reader
 * calls reset() and the ByteBuffer reader moves to position 0 before each call, and the descriptor
 * reader opens a fresh stream for each parser, so the methods can run in any order and more than
 * once. Where the parser loop is shown, parsers are asked in list order and the first answer other
 * than -1 or UNKNOWN is returned. stopGrowingBuffers acts only in the stream reader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public interface ImageReader {

    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    void stopGrowingBuffers();

    int getImageOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    final class InputStreamImageReader implements ImageReader {
        /**
         * Owns the buffered stream that every method reads through field a.
         */
        public final com.bumptech.glide.load.data.c dataRewinder;
        public final CacheStore arrayPool;
        public final List<ImageHeaderParser> parsers;

        public InputStreamImageReader(CacheStore byteArrayPool, SourceInputStream fdFetcher, List parsers) {
            Checks.checkNotNull(byteArrayPool);
            this.arrayPool = byteArrayPool;
            Checks.checkNotNull(parsers);
            this.parsers = parsers;
            // The rewinder wraps the fetcher's stream and uses the same pool that is later passed
            // to the header parsing calls.
            dataRewinder = new com.bumptech.glide.load.data.c(fdFetcher, byteArrayPool);
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            RecyclableBufferedInputStream stream = dataRewinder.a;
            // reset() must come first because an earlier header read has advanced the stream.
            stream.reset();
            return BitmapFactory.decodeStream(stream, null, options);
        }

        @Override
        public void stopGrowingBuffers() {
            RecyclableBufferedInputStream stream = dataRewinder.a;
            synchronized (stream) {
                // Fixes markLimit at the buffer's current length, reading buf and writing
                // markLimit under the stream's monitor so that no other synchronized use of the
                // stream interleaves.
                stream.markLimit = stream.buf.length;
            }
        }

        @Override
        public int getImageOrientation() throws IOException {
            RecyclableBufferedInputStream stream = dataRewinder.a;
            stream.reset();
            // Orientation and type reading are delegated to helpers in com.bumptech.glide.load.a,
            // which receive the pool, the reset stream and the parser list.
            return com.bumptech.glide.load.a.a(arrayPool, stream, parsers);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            RecyclableBufferedInputStream stream = dataRewinder.a;
            stream.reset();
            return com.bumptech.glide.load.a.b(arrayPool, stream, parsers);
        }
    }

    final class ByteBufferImageReader implements ImageReader {

        /**
         * Held by reference; every method moves it to position 0, so bytes before the caller's
         * original position are included.
         */
        public final ByteBuffer byteBuffer;
        public final List<ImageHeaderParser> parsers;

        public final CacheStore arrayPool;

        public ByteBufferImageReader(
                CacheStore byteArrayPool, ByteBuffer byteBuffer, List parsers) {
            this.byteBuffer = byteBuffer;
            this.parsers = parsers;
            this.arrayPool = byteArrayPool;
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            // Calling position through Buffer binds to Buffer.position(int), which exists on all
            // runtimes; the covariant ByteBuffer override exists only from Java 9, and a direct
            // call compiled against it fails with NoSuchMethodError on older runtimes.
            ByteBuffer buffer = (ByteBuffer) ((Buffer) byteBuffer).position(0);
            return BitmapFactory.decodeStream(
                    new ByteBufferUtil.ByteBufferStream(buffer), null, options);
        }

        @Override
        public void stopGrowingBuffers() {
            // Do nothing.
        }

        @Override
        public int getImageOrientation() throws IOException {
            ByteBuffer buffer = (ByteBuffer) ((Buffer) byteBuffer).position(0);
            if (buffer != null) {
                List<ImageHeaderParser> parsers = this.parsers;
                for (int i = 0, size = parsers.size(); i < size; i++) {
                    ((Buffer) buffer).position(0);
                    int orientation = parsers.get(i).d(buffer, arrayPool);
                    if (orientation != -1) {
                        return orientation;
                    }
                }
            }
            return -1;
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            ByteBuffer buffer = (ByteBuffer) ((Buffer) byteBuffer).position(0);
            return com.bumptech.glide.load.a.c(parsers, buffer);
        }
    }

    @RequiresApi(21)
    final class ParcelFileDescriptorImageReader implements ImageReader {
        public final CacheStore arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        public ParcelFileDescriptorImageReader(
                ParcelFileDescriptor parcelFileDescriptor,
                List<ImageHeaderParser> parsers,
                CacheStore arrayPool) {
            Checks.checkNotNull(arrayPool);
            this.arrayPool = arrayPool;
            Checks.checkNotNull(parsers);
            this.parsers = parsers;
            rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeFileDescriptor(
                    rewinder.a().getFileDescriptor(), null, options);
        }

        @Override
        public void stopGrowingBuffers() {
            // Do nothing.
        }

        @Override
        public int getImageOrientation() throws IOException {
            ParcelFileDescriptorRewinder rewinder = this.rewinder;
            CacheStore byteArrayPool = arrayPool;
            List<ImageHeaderParser> parsers = this.parsers;
            // For each parser in order, a fresh buffered stream over the descriptor is opened,
            // read once and closed; the loop stops at the first result other than -1.
            for (int i = 0, size = parsers.size(); i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                RecyclableBufferedInputStream is = null;
                int result = -1;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                    result = parser.a(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                            // Ignored.
                        }
                    }
                    rewinder.a();
                }
                if (result != -1) {
                    return result;
                }
            }
            return -1;
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            ParcelFileDescriptorRewinder rewinder = this.rewinder;
            CacheStore byteArrayPool = arrayPool;
            List<ImageHeaderParser> parsers = this.parsers;
            for (int i = 0, size = parsers.size(); i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                RecyclableBufferedInputStream is = null;
                // UNKNOWN is the starting value: a parser that throws propagates its exception,
                // while one that returns UNKNOWN lets the next parser try.
                ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                    type = parser.c(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                            // Ignored.
                        }
                    }
                    rewinder.a();
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }
}
