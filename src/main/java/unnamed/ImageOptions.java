/*
 * Glide request options type whose chained calls return ImageOptions; placeholderOf builds a fresh
 * instance on each call, with the given drawable resource as placeholder.
 */
package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.BaseRequestOptions;

public final class ImageOptions extends BaseRequestOptions<ImageOptions> {
    @Nullable
    public static ImageOptions centerCropOptions;
    @Nullable
    public static ImageOptions fitCenterOptions;

    @NonNull
    @CheckResult
    public static ImageOptions placeholderOf(@DrawableRes int placeholder){
        return new ImageOptions().placeholder(placeholder);
    }
}
