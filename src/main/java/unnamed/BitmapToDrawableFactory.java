/*
 * Adapts a factory of Drawable handlers so it can serve bitmap resources. createRequest asks the
 * wrapped factory for a Drawable handler for the same origin and first-resource flag, then wraps
 * it in ResourceWrapper. ResourceWrapper turns each incoming bitmap into a BitmapDrawable built
 * with the target view's resources before passing it on.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class BitmapToDrawableFactory<R> implements RequestFactory<R> {

	public final RequestFactory<Drawable> delegate;

	public BitmapToDrawableFactory(CrossFadeRequestFactory delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Matcher2<R> createRequest(DataOrigin dataSource, boolean isFirstResource) {
		Matcher2<Drawable> delegate = this.delegate.createRequest(dataSource, isFirstResource);
		return new ResourceWrapper(delegate);
	}

	// wraps the bitmap resource into a drawable for the drawable transition
	public final class ResourceWrapper implements Matcher2<R> {

		public final Matcher2<Drawable> delegate;

		public ResourceWrapper(Matcher2<Drawable> delegate) {
			this.delegate = delegate;
		}

		@Override
		public final boolean handle(R resource, Matcher2.ViewHost target) {
			Resources resources = target.getView().getResources();
			// R is cast to Bitmap, so a resource of any other class throws ClassCastException
			// before the delegate sees it.
			Bitmap bitmap = (Bitmap) resource;
			Drawable drawable = new BitmapDrawable(resources, bitmap);
			return delegate.handle(drawable, target);
		}
	}
}
