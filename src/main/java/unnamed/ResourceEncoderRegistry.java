package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

/**
 * Keeps an ordered list of data-class and encoder pairs and returns the first encoder whose class
 * accepts the requested class.
 */
public final class ResourceEncoderRegistry  {
    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass,
                     @NonNull ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

    public final ArrayList<Entry<?>> encoders = new ArrayList<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public final synchronized <Z> ResourceEncoder<Z> findEncoder(@NonNull Class<Z> dataClass) {
        final int size = encoders.size();
        for (int i = 0; i < size; i++) {
            final Entry<?> entry = encoders.get(i);
            // Superclasses match too, so order matters: an entry for Object placed first would
            // answer for every class. Returns null when no entry matches.
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }
}
