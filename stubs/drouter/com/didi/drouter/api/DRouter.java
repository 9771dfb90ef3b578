package com.didi.drouter.api;

import unnamed.Router2;

/**
 * Stand-in for DRouter's entry point (com.didi.drouter, not served): a request for a route path,
 * answered through the app's own router table (unnamed.Router2, unnamed.RouterTable).
 */
public final class DRouter {
    private DRouter() {
    }

    public static Router2 build(String path) {
        return Router2.build(path);
    }
}
