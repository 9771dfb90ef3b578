package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback2 {
    /**
     * Receives the router together with the route target; neither is null.
     */
    void onResult(@NonNull Router2 router, @NonNull RouteTarget targetAttrs);
}
