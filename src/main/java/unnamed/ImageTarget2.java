package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives one request's load events and also gets lifecycle callbacks, since it extends
 * LifecycleListener.
 */
public interface ImageTarget2<R> extends LifecycleListener {
  /**
   * Called when the load fails.
   *
   * @param error The error drawable to display, may be null.
   */
  void onLoadFailed(@Nullable Drawable error);

  /**
   * Called when the load completes successfully.
   *
   * @param resource  The loaded resource.
   * @param transition The transition used to display the loaded resource.
   */
  void onResourceReady(@NonNull R resource, @Nullable Matcher2<? super R> transition);
  /**
   * Called when the load starts.
   *
   * @param placeholder The placeholder drawable to display, may be null.
   */
  void onLoadStarted(@Nullable Drawable placeholder);
  /**
   * Called when the load is cleared.
   *
   * @param placeholder The placeholder drawable to display, may be null.
   */
  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * Called with the callback that receives the size to use for the load.
   *
   * @param cb The callback to notify.
   */
  void getSize(@NonNull SizeChangeListener cb);
  /**
   * Takes back a callback previously passed to getSize.
   */
  void removeCallback(@NonNull SizeChangeListener cb);

  /**
   * Stores the request for this target.
   *
   * @param request A request or null
   * @see #getRequest()
   */
  void setRequest(@Nullable Request request);
  /**
   * Return the last request assigned to the ImageTarget.
   *
   * @see #setRequest(Request)
   */
  @Nullable
  Request getRequest();
}
