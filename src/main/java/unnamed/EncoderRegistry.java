/*
 * Holds a list of Entry pairs, each tying a data class to the Glide Encoder that writes values of
 * that type.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

public final class EncoderRegistry {
  public final ArrayList entries =
      new ArrayList<>();

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public Entry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
