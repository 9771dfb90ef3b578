/*
 * Base for route tables. Subclasses fill a map in load. The two put helpers add a handler either
 * to a per-class set or to the one inner map stored under the RegexRouter key, and each creates
 * that inner collection on first use.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers route handlers into the given maps.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class RouterRegistry {
    public abstract void load(Map<?, ?> map);

    public void put(Class<?> cls, RouteHandler baseRouteHandle,
             Map<Class<?>, Set<RouteHandler>> classMapStringMap) {
        // The set is backed by a ConcurrentHashMap, so handlers can be added from several threads,
        // and a repeated handler is kept only once.
        Set<RouteHandler> baseRouteHandlers = classMapStringMap.get(cls);
        if (baseRouteHandlers == null) {
            baseRouteHandlers = Collections.newSetFromMap(new ConcurrentHashMap<>());
            classMapStringMap.put(cls, baseRouteHandlers);
        }
        baseRouteHandlers.add(baseRouteHandle);
    }

    public void put(String url, RouteHandler baseRouteHandle, Map<String, Map<String, RouteHandler>> routeMap) {
        // Every url shares this one inner map, so the url is the only key that separates handlers.
        Map<String, RouteHandler> mRegexMap = routeMap.get("RegexRouter");
        if (mRegexMap == null) {
            mRegexMap = new ConcurrentHashMap<>();
            routeMap.put("RegexRouter", mRegexMap);
        }
        // Registering the same url again replaces the earlier handler.
        mRegexMap.put(url, baseRouteHandle);
    }
}
