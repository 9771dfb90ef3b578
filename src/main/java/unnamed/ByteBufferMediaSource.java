/*
 * Exposes an in-memory ByteBuffer to the media framework as a MediaDataSource, and reports the
 * buffer's limit as its size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {

  public final ByteBuffer buffer;

  public ByteBufferMediaSource(ByteBuffer buffer) {
    super();
    this.buffer = buffer;
  }

  @Override
  public final void close() {
    // Do nothing.
  }

  @Override
  public final int readAt(long position, byte[] buffer, int offset, int size) {
    // Example: with limit 100, position 90 and size 20, readAt copies 10 bytes and returns 10.
    // Position 100 or beyond returns -1 for end of data.
    if (position >= this.buffer.limit()) {
      return -1;
    }

    ((Buffer) this.buffer).position((int) position);
    size = Math.min(size, this.buffer.remaining());
    this.buffer.get(buffer, offset, size);
    return size;
  }

  @Override
  public final long getSize() {
    return buffer.limit();
  }
}
