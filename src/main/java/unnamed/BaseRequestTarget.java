/*
 * Stores the ImageRequest handed to the target and implements every lifecycle and load callback as
 * a no-op, so a subclass overrides only the callbacks it needs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

@Deprecated
public abstract class BaseRequestTarget<Z> implements ImageTarget2<Z> {

    /**
     * Read and written only through getRequest and setRequest; null is accepted and stored as is.
     */
    private ImageRequest request;

    @Override
    public void setRequest(@Nullable ImageRequest request) {
        this.request = request;
    }

    @Override
    @Nullable
    public ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

}
