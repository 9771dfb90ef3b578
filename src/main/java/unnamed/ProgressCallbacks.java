package unnamed;

import com.hyphenate.EMValueCallBack;

public final class ProgressCallbacks<T> {
    /**
     * Does nothing, so progress reported through it is dropped.
     */
    public static void dispatchProgress(EMValueCallBack eMValueCallBack, int i, String str) {
    }
}
