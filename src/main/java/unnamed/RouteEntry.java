package unnamed;

/**
 * One line of the router table: a route path (or, for a service, the function it serves) and the
 * class that answers it.
 */
public class RouteEntry {
    public static final int ACTIVITY = 1;
    public static final int FRAGMENT = 2;
    public static final int VIEW = 3;
    public static final int SERVICE = 6;

    /** The route path; null for a service. */
    public final String path;
    public final Class<?> target;
    public final int type;
    public final int priority;
    /** A RouteInterceptor class, or null. */
    public final Class<?> interceptor;

    public RouteEntry(String path, Class<?> target, int type, int priority, Class<?> interceptor) {
        this.path = path;
        this.target = target;
        this.type = type;
        this.priority = priority;
        this.interceptor = interceptor;
    }
}
