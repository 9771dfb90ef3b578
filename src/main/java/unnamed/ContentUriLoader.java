/*
 * Serves media-store image URIs from their stored thumbnails. handles accepts any media-store URI
 * whose path has no "video" segment. buildLoadData returns a request keyed by the URI only for
 * small target sizes and null otherwise. Factory builds a new loader for each conversion.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class ContentUriLoader implements ModelDataLoader
{
	public final Context context;

	public ContentUriLoader(Context context)
	{
		// The application context is kept, so the loader holds no reference to a shorter-lived
		// context.
		this.context = context.getApplicationContext();
	}

	@Override
	public final boolean handles(@NonNull Object model)
	{
		Uri uri = (Uri) model;
		return UriChecks.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
	}

	@Override
	public final ModelDataLoader.DataRequest buildLoadData(@NonNull Object model, int width, int height, @NonNull LoadOptions options)
	{
		Uri uri = (Uri) model;
		// The request stays null when either dimension is Integer.MIN_VALUE or above 512 wide or
		// 384 high; e.g. 512x384 gets a thumbnail request while 640x480 gets null.
		ModelDataLoader.DataRequest loadData = null;
		// only thumbnail sized requests are served from the media store thumbnails
		if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
			ObjectSignature objectKey = new ObjectSignature(uri);
			Object imageQuery = ThumbnailFetcher.ImageQuery.COLUMNS;
			Context appContext = this.context;
			ContentResolver contentResolver = appContext.getContentResolver();
			ThumbnailFetcher thumbFetcher = ThumbnailFetcher.forImages(appContext, uri, new ThumbnailFetcher.ImageQuery(contentResolver));
			loadData = new ModelDataLoader.DataRequest<>(objectKey, thumbFetcher);
		}

		return loadData;
	}

	public static final class Factory implements Converter<Uri, InputStream>
	{
		public final Context context;

		public Factory(Context context)
		{
			this.context = context;
		}

		@Override
		@NonNull
		public final ModelDataLoader<Uri, InputStream> convert(LoaderRegistry multiFactory)
		{
			return new ContentUriLoader(this.context);
		}
	}
}
