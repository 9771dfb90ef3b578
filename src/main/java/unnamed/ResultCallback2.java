/*
 * Callback receiving a router request together with its resolved route target.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback2 {
    void onResult(@NonNull DRouterRequest router, @NonNull RouteTarget targetAttrs);
}
