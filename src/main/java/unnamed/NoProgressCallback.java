/*
 * Base EMCallBack whose progress updates are discarded; subclasses supply success and error.
 */
package unnamed;

import com.hyphenate.EMCallBack;

public abstract class NoProgressCallback implements EMCallBack {

    @Override
    public final void onProgress(int progress, String status) {
    }

}
