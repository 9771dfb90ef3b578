/*
 * Handler on the given looper that shows a toast for each message whose what is 0 and whose obj is
 * a String.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public final class ToastHandler extends Handler {
  public final ToastHost host;

  public ToastHandler(ToastHost host, Looper looper) {
    super(looper);
    this.host = host;
  }

  @Override // android.os.Handler
  public final void handleMessage(Message msg) {
    Object obj = msg.obj;
    if (msg.what == 0 && (obj instanceof String)) {
      // Duration 0 is Toast.LENGTH_SHORT; every other message is ignored.
      Toast.makeText(host.context, (String) obj, 0).show();
    }
  }
}
