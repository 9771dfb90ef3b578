package unnamed;

import android.os.Bundle;

/** The extras side of a route request, as some callers hold it; DRouterRequest is the request. */
public interface RouteRequest {
    DRouterRequest with(Bundle extras);

    DRouterRequest withBundle(Bundle extras);

    DRouterRequest putAll(Bundle extras);
}
