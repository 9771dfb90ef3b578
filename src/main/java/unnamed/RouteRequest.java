package unnamed;

import android.os.Bundle;

/** The extras side of a route request, as some callers hold it; Router2 is the request. */
public interface RouteRequest {
    Router2 with(Bundle extras);

    Router2 withBundle(Bundle extras);

    Router2 putAll(Bundle extras);
}
