package unnamed;

/**
 * Runs before a route named by @Router(interceptor = ...) opens. It answers through
 * request.getCallback(): onContinue opens the target, onInterrupt stops the route.
 */
public interface RouteInterceptor {
    void handle(DRouterRequest request);

    interface Callback {
        void onContinue();

        void onInterrupt();
    }
}
