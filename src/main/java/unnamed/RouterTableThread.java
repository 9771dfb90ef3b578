/*
 * Loads the DRouter table for the "host" router on a named background thread, logging before the
 * load starts.
 */
package unnamed;

import android.util.Log;

public final class RouterTableThread extends Thread {
  public final String routerName;

  public RouterTableThread() {
    super("drouter-table-thread");
    routerName = "host";
  }

  @Override
  public final void run() {
    Log.d("DRouterCore", "DRouter start load router table in drouter-table-thread");
    RouterTable.load(routerName);
  }
}
