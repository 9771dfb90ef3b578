package com.didi.drouter.api;

import unnamed.DRouterRequest;

/**
 * Stand-in for DRouter's entry point (com.didi.drouter, not served): a request for a route path,
 * answered through the app's own router table (unnamed.DRouterRequest, unnamed.RouterTable).
 */
public final class DRouter {
    private DRouter() {
    }

    public static DRouterRequest build(String path) {
        return DRouterRequest.build(path);
    }
}
