/*
 * Image-load target that keeps no result: when a load into it completes, it asks its
 * RequestManager to clear it, and the clearing always runs on the main thread. onResourceReady
 * posts a message carrying the target to a shared main-looper handler, and the handler's callback
 * recognises message code 1 and calls clear. onLoadCleared has nothing to release.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageTarget<Z> extends CustomTarget<Z> {
    public final RequestManager requestManager;
    /**
     * One handler is shared by all instances, and any message with a code other than 1 is left
     * unhandled by returning false.
     */
    public static final Handler MAIN_HANDLER =
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public final boolean handleMessage(Message message) {
                    if (message.what == 1) {
                        ImageTarget<?> target = (ImageTarget<?>) message.obj;
                        target.requestManager.clear(target);
                        return true;
                    }
                    return false;
                }
            });

    public ImageTarget(RequestManager manager) {
        // 默认为原始尺寸
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        requestManager = manager;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(
            @NonNull Z resource, @Nullable Matcher2<? super Z> glideAnimation) {
        Request request = getRequest();
        // A missing or unfinished request means the load is not done yet, so nothing is posted.
        if (request == null || !request.isComplete()) {
            return;
        }
        // 在主线程上清除该目标
        MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
    }
}
