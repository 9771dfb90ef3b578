package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The route table: route paths and services, loaded once on RouterTableThread from the tables that
 * the build writes from the @Router and @Service annotations (RouterTableRoutes, RouterTableServices,
 * by tools/router_table.py). Readers wait until it is loaded.
 */
public final class RouterTable {
    /** "RegexRouter" -> path -> handler, as RouterRegistry fills it. */
    public static final Map<String, Map<String, RouteHandler>> routesByPath = new ConcurrentHashMap<>();
    /** Function class -> set of service entries, as RouterRegistry fills it. */
    @SuppressWarnings("rawtypes")
    public static final Map routesByClass = new ConcurrentHashMap();
    public static boolean debugMode;

    private static final AtomicBoolean started = new AtomicBoolean();
    private static final CountDownLatch loaded = new CountDownLatch(1);

    private RouterTable() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    @SuppressWarnings("unchecked")
    public static void load(String routerName) {
        try {
            new RouterTableRoutes().load(routesByPath);
            new RouterTableServices().load(routesByClass);
            if (debugMode) {
                Map<String, RouteHandler> routes = routesByPath.get("RegexRouter");
                Log.d("DRouterCore", routerName + " router table: "
                        + (routes == null ? 0 : routes.size()) + " routes, " + routesByClass.size() + " services");
            }
        } finally {
            loaded.countDown();
        }
    }

    /** Starts loading on first use, then waits until the table is loaded. */
    public static void ensureLoaded() {
        if (started.compareAndSet(false, true)) {
            new RouterTableThread().start();
        }
        try {
            loaded.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static RouteHandler find(String path) {
        Map<String, RouteHandler> routes = routesByPath.get("RegexRouter");
        return routes == null || path == null ? null : routes.get(path);
    }
}
