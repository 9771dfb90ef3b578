package unnamed;

/** A route request as some callers name it; DRouterRequest is the request. */
public interface AppRouter {
    static DRouterRequest build(String path) {
        return DRouterRequest.build(path);
    }
}
