/*
 * Reports an item count of 4. buildRequest returns a result tagged 4 that carries the path when
 * FdOpenStackManager.a(path) is true, or else one built with 1 and an empty string.
 */
package unnamed;

import com.tencent.rmonitor.fd.hook.FdOpenStackManager;

public final class FdOpenHook extends BlockingObserverBase {
    @Override
    public final int getItemCount() {
        return 4;
    }

    @Override
    public final FdLeakDumpResult buildRequest(String path) {
        return FdOpenStackManager.a(path)
                ? new FdLeakDumpResult(4, path, null)
                : new FdLeakDumpResult(4, 1, "");
    }
}
