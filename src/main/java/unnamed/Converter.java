/*
 * Declares a factory that builds a ModelLoader from a ModelLoaderRegistry.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Converter<T, Y> {
    @NonNull
    ModelLoader<T, Y> build(@NonNull ModelLoaderRegistry modelLoaderRegistry);
}
