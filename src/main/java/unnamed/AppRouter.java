package unnamed;

/** A route request as some callers name it; Router2 is the request. */
public interface AppRouter {
    static Router2 build(String path) {
        return Router2.build(path);
    }
}
