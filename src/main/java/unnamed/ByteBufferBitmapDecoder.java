/*
 * Decodes raw ByteBuffer input into an image resource by wrapping it in an ImageDecoder source. It
 * then delegates to one shared ImageResourceDecoder, passing the requested width, height and
 * options through unchanged.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Decodes {@link ByteBuffer ByteBuffers} through an {@link ImageDecoder} source. */
@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder implements ResourceDecoder {
  public final ImageResourceDecoder decoder = new ImageResourceDecoder();

  @Override
  public final boolean canDecode(@NonNull Object inputDataOfBytes, @NonNull LoadOptions options)
      throws IOException {
    // Accepts every input, so a non-ByteBuffer input fails only later, with a ClassCastException
    // in decode.
    return true;
  }

  @Override
  public final Resource decode(
      @NonNull Object inputDataOfBytes, int width, int height, @NonNull LoadOptions options)
      throws IOException {
    return decoder.decode(
        ImageDecoder.createSource((ByteBuffer) inputDataOfBytes), width, height, options);
  }
}
