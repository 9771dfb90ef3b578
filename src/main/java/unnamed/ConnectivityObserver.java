/*
 * Ties a shared connectivity monitor to a lifecycle. On start the callback joins the monitor's
 * listeners, and the monitor registers its supplier if it is not registered yet. On stop the
 * callback leaves, and the supplier is unregistered once no listeners remain. Both steps lock the
 * monitor so the listener set and the registered flag change together.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ConnectivityObserver implements LifecycleListener {
  public final Context appContext;
  public final Callback callback;

  public ConnectivityObserver(
      @NonNull Context context,
      @NonNull RequestController.ConnectivityCallback callback) {
    // Keeping the application context rather than the given one stops this observer from holding a
    // shorter-lived context such as an activity.
    this.appContext = context.getApplicationContext();
    this.callback = callback;
  }

  @Override
  public final void onStart() {
    ConnectivityMonitor connectivityMonitor =
        ConnectivityMonitor.getInstance(appContext);
    Callback callback = this.callback;
    synchronized (connectivityMonitor) {
      connectivityMonitor.listeners.add(callback);
      if (!connectivityMonitor.registered
          && !connectivityMonitor.listeners.isEmpty()) {
        // The flag takes whatever register() returns, so a failed registration leaves it false and
        // the next onStart tries again.
        connectivityMonitor.registered =
            connectivityMonitor.supplier.register();
      }
    }
  }

  @Override
  public final void onStop() {
    ConnectivityMonitor connectivityMonitor =
        ConnectivityMonitor.getInstance(appContext);
    Callback callback = this.callback;
    synchronized (connectivityMonitor) {
      connectivityMonitor.listeners.remove(callback);
      if (connectivityMonitor.registered
          && connectivityMonitor.listeners.isEmpty()) {
        connectivityMonitor.supplier.unregister();
        connectivityMonitor.registered = false;
      }
    }
  }

  @Override
  public final void onDestroy() {
  }
}
