/*
 * Handler callback that turns a message whose what is 1001 into a bind timeout: it logs the
 * timeout and passes error code 8002003 to the push callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class BindTimeoutHandler implements Handler.Callback {
    public final PushCallback callback;

    public BindTimeoutHandler(PushCallback pushCallback) {
        this.callback = pushCallback;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false lets the handler process null or other messages normally.
        if (message == null || message.what != 1001) {
            return false;
        }
        Log.e("AIDLSrvConnection", "bind core service time out");
        this.callback.onError(8002003);
        return true;
    }
}
