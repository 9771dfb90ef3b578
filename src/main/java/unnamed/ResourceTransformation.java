package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms a resource to a given size.
 *
 * @param <T> The type of data contained by the resource.
 */
public interface ResourceTransformation<T> extends Key {

    /**
     * Returns a transformed resource.
     *
     * @param context The context to use as necessary.
     * @param resource A resource containing the data to transform.
     * @param width The width to transform to.
     * @param height The height to transform to.
     * @return A resource containing the transformed data.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int width, int height);

}
