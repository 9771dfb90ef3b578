/*
 * Holds a context, a listener and a connection state counter, and reports connection failures.
 * notifyFailed logs the code and, when a listener exists, delivers the matching ErrorEnum on the
 * handler thread of the listener's PushService, either directly or by posting a task.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.hihonor.push.framework.aidl.IPushInvoke;
import com.hihonor.push.sdk.common.data.ErrorEnum;

import java.util.concurrent.atomic.AtomicInteger;

public final class PushConnectionClient {

    public final Context context;
    /**
     * Connection state, starting at 1, kept in an AtomicInteger so that threads can change it
     * atomically.
     */
    public final AtomicInteger state = new AtomicInteger(1);

    public PushCallback callback;
    public volatile IPushInvoke pushInvoke;

    public final PushListener2 listener;

    public PushConnectionClient(Context context, PushListener2 pushListener2) {
        this.context = context;
        this.listener = pushListener2;
    }

    public final void notifyFailed(int result) {
        Log.i("PushConnectionClient", "notifyFailed result: " + result);
        PushListener2 pushListener2 = this.listener;
        if (pushListener2 != null) {
            // The listener must be a PushService.ConnectionListener; any other PushListener2
            // implementation makes this cast throw ClassCastException.
            PushService.ConnectionListener connectionListener = (PushService.ConnectionListener) pushListener2;
            Looper looper = Looper.myLooper();
            PushService pushService = connectionListener.this$0;
            // report on the service's handler thread
            if (looper == pushService.handler.getLooper()) {
                connectionListener.onConnectionFailed(ErrorEnum.fromCode(result));
            } else {
                // Looper.myLooper() returns null on a thread without a looper, so such callers
                // also take this posting path.
                pushService.handler.post(new ConnectFailedTask(connectionListener, result));
            }
        }
    }
}
