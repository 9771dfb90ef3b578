/*
 * Wraps a ByteBuffer so it can be handed out as data. The nested Factory casts an incoming object
 * to ByteBuffer and builds a fetcher around it. Each call to a() rewinds that same buffer to
 * position zero before returning it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements com.bumptech.glide.load.data.a {

    /**
     * Returned as is by a(), so every caller shares this instance and its position.
     */
    public final ByteBuffer buffer;

    public static final class Factory implements com.bumptech.glide.load.data.a.a_2 {
        @Override
        @NonNull
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public final com.bumptech.glide.load.data.a b(Object obj) {
            // Throws ClassCastException when obj is not a ByteBuffer.
            return new ByteBufferFetcher((ByteBuffer) obj);
        }
    }

    @Override
    public final void b() {
    }

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    /**
     * Rewinds to 0 so each fetch reads from the start; the cast to Buffer calls
     * Buffer.position(int) rather than the ByteBuffer override that newer JDKs compile against,
     * which older runtimes lack.
     */
    @Override
    @NonNull
    public final Object a() throws IOException {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
