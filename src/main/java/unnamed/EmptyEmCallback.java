/*
 * Holds a static onProgress hook that ignores all its arguments.
 */
package unnamed;

import com.hyphenate.EMCallBack;

public final class EmptyEmCallback {
    public static void onProgress(EMCallBack callback, int progress, String status) {
    }
}
