package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that inserts a fixed EXIF segment, followed by the given orientation byte,
 * after the first two bytes of the wrapped stream.
 */
public final class OrientationInputStream extends FilterInputStream {

    public static final byte[] EXIF_HEADER;
    public static final int ORIENTATION_INDEX;

    public final byte orientation;
    public int position;

    static {
        byte[] bArr = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2,
                0, 0, 0, 1, 0};
        EXIF_HEADER = bArr;
        // the header starts after the first two bytes of the stream
        ORIENTATION_INDEX = bArr.length + 2;
    }

    public OrientationInputStream(InputStream inputStream, int i) {
        super(inputStream);
        // Only -1 through 8 are accepted; anything else throws at construction.
        if (i < -1 || i > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + i);
        }
        this.orientation = (byte) i;
    }

    @Override
    public final int read() throws IOException {
        int i = this.position;
        int result;
        // Positions 0-1 and those past ORIENTATION_INDEX (31, with a 29-byte header) pass through;
        // 2-30 come from the header.
        if (i < 2 || i > ORIENTATION_INDEX) {
            result = super.read();
        } else if (i == ORIENTATION_INDEX) {
            result = this.orientation;
        } else {
            result = 0xFF & EXIF_HEADER[i - 2];
        }
        // End of stream leaves position unchanged.
        if (result != -1) {
            this.position++;
        }
        return result;
    }

    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long j) throws IOException {
        long skip = super.skip(j);
        if (skip > 0) {
            // Skipped bytes advance position like read bytes.
            this.position = (int) (this.position + skip);
        }
        return skip;
    }

    @Override
    public final int read(@NonNull byte[] bArr, int i, int i2) throws IOException {
        int i3;
        int i4 = this.position;
        int i5 = ORIENTATION_INDEX;
        if (i4 > i5) {
            i3 = super.read(bArr, i, i2);
        } else if (i4 == i5) {
            // Writes only the orientation byte, however many bytes were asked for.
            bArr[i] = this.orientation;
            i3 = 1;
        } else if (i4 < 2) {
            // Reads no further than position 2 so the header starts exactly there; from 0 it asks
            // for 2 bytes.
            i3 = super.read(bArr, i, 2 - i4);
        } else {
            // Copies header bytes up to ORIENTATION_INDEX; e.g. at position 10 with i2 = 64, 21
            // bytes (header indices 8-28).
            i3 = Math.min(i5 - i4, i2);
            System.arraycopy(EXIF_HEADER, this.position - 2, bArr, i, i3);
        }
        // -1 from the wrapped stream leaves position unchanged.
        if (i3 > 0) {
            this.position += i3;
        }
        return i3;
    }
}
