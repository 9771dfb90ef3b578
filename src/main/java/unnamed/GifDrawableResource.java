/*
 * Wraps a GifDrawable as a resource whose size is the decoder's byte size plus one frame's size,
 * both read from the drawable's shared frame loader state. initialize prepares the first frame for
 * drawing, and recycle stops the animation before recycling the drawable.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifFrameLoader;

public final class GifDrawableResource extends DrawableResource<GifDrawable>
        {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        GifFrameLoader state = drawable.state.frameLoader;
        return state.gifDecoder.getByteSize() + state.frameSize;
    }

    @Override
    public final void initialize() {
        drawable.state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public final void recycle() {
        drawable.stop();
        drawable.recycle();
    }
}
