/*
 * Builds a per-target-class route list from a lazily loaded router table and dispatches proxied
 * calls to route handlers by argument count. The constructor loads the table, keeps the target
 * class's entries of type 6, and sorts them by descending priority. RouteInvocationHandler acts as
 * a dynamic-proxy handler: it unpacks the call's argument array and forwards it to whichever
 * RouteCallables interface of its target accepts that many arguments.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * D路由表管理中心
 */
public final class RouteRegistry<T> {
    public static final ConcurrentHashMap<Class<?>, RouteRegistry<?>> instances = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Object, RouteEntry> routeCache = new ConcurrentHashMap<>();

    public final ArrayList<RouteEntry> routes = new ArrayList<>();
    @NonNull
    public final String prefix = "";
    public final Class<T> targetClass;

    @SuppressWarnings("unchecked")
    public RouteRegistry(Class<T> targetClass) {
        this.targetClass = targetClass;

        // The table is loaded before routesByClass is read so that the lookup sees the registered
        // entries.
        RouterTable.ensureLoaded();
        Set<RouteEntry> routeEntries = (Set<RouteEntry>) RouterTable.routesByClass.get(targetClass);
        // A class with no registered entries gets an empty set, so routes ends up empty rather
        // than the constructor failing.
        if (null == routeEntries) {
            routeEntries = Collections.emptySet();
        }
        for (RouteEntry routeEntry : routeEntries) {
            // Only entries of type 6 are kept; entries of every other type are left out of this
            // registry.
            if (routeEntry.type == 6) {
                routes.add(routeEntry);
            }
        }
        // The list is sorted only here, once, after all matching entries have been added.
        Collections.sort(routes, new RoutePriorityComparator());
    }

    public static final class RouteInvocationHandler implements InvocationHandler {
        public final Object target;

        public RouteInvocationHandler(Object target) {
            this.target = target;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) {
            // The proxied method's first parameter must carry the real arguments as an array, as a
            // varargs method does. An empty args array makes this indexing throw.
            Object[] arguments = (Object[]) args[0];
            // a missing argument array counts as one null argument
            if (arguments == null) {
                // As a result, a null array is dispatched as one argument, reaching
                // OneArgCallable.call(null) or VarArgCallable with length one.
                arguments = new Object[]{null};
            }

            // 0
            if (target instanceof RouteCallables.NoArgCallable) {
                // Checks run in arity order from 0 to 5, and a branch fires only when both the
                // interface and the length match. For example, two arguments on a target
                // implementing both OneArgCallable and TwoArgCallable go to TwoArgCallable.call.
                if (0 == arguments.length) {
                    return ((RouteCallables.NoArgCallable) target).call();
                }
            }
            // 1
            if (target instanceof RouteCallables.OneArgCallable) {
                if (1 == arguments.length) {
                    return ((RouteCallables.OneArgCallable) target).call(arguments[0]);
                }
            }
            // 2
            if (target instanceof RouteCallables.TwoArgCallable) {
                if (2 == arguments.length) {
                    return ((RouteCallables.TwoArgCallable) target).call(arguments[0], arguments[1]);
                }
            }
            // 3
            if (target instanceof RouteCallables.ThreeArgCallable) {
                if (3 == arguments.length) {
                    return ((RouteCallables.ThreeArgCallable) target).call(arguments[0], arguments[1], arguments[2]);
                }
            }
            // 4
            if (target instanceof RouteCallables.FourArgCallable) {
                if (4 == arguments.length) {
                    return ((RouteCallables.FourArgCallable) target).call(arguments[0], arguments[1], arguments[2], arguments[3]);
                }
            }
            // 5
            if (target instanceof RouteCallables.FiveArgCallable) {
                if (5 == arguments.length) {
                    return ((RouteCallables.FiveArgCallable) target).call(arguments[0], arguments[1], arguments[2], arguments[3], arguments[4]);
                }
            }
            // more
            if (target instanceof RouteCallables.VarArgCallable) {
                // VarArgCallable accepts any length but is checked last. It therefore receives
                // only calls that no matching fixed-arity interface took, such as six arguments.
                return ((RouteCallables.VarArgCallable) target).call(arguments);
            }

            // Reached when nothing matched. The message is logged only while DebugLog is enabled,
            // and the proxy call returns null either way.
            Object[] formatArgs = {target.getClass().getSimpleName(), arguments.length};
            if (DebugLog.isEnabled()) {
                Log.e("DRouterCore",
                        DebugLog.format(
                                "%s not match with argument length %s ",
                                formatArgs));
            }

            return null;
        }
    }

    public static final class RoutePriorityComparator implements Comparator<RouteEntry> {

        @Override
        public final int compare(RouteEntry o1, RouteEntry o2) {
            // Subtracting o1's priority from o2's puts higher priority first. For priorities 5 and
            // 2, 2 - 5 = -3, so the entry with priority 5 sorts before the one with 2.
            return o2.priority - o1.priority;
        }
    }
}
