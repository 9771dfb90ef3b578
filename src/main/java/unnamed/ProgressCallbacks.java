/*
 * Progress hook for Hyphenate value callbacks; its body is empty, so dispatched progress is
 * dropped.
 */
package unnamed;

import com.hyphenate.EMValueCallBack;

public final class ProgressCallbacks<T> {
    public static void dispatchProgress(EMValueCallBack callback, int progress, String status) {
    }
}
