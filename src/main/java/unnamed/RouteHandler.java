/*
 * Turns a router table entry into an opened target: the static factories build entries for routes
 * and services, newInterceptor creates an entry's interceptor by reflection, and open creates a
 * fragment or a view or starts an activity, then marks the RouteTarget consumed and finishes its
 * result agent. Activity launches from a ComponentActivity whose callback wants a result go
 * through a one-off ActivityResultRegistry registration that removes itself once the answer
 * arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.didi.drouter.router.RouterCallback;

import java.util.concurrent.atomic.AtomicInteger;

/** A router table entry that opens its target for a request. */
public class RouteHandler extends RouteEntry {
    /**
     * Shared by all handlers, so every result registration gets its own key: the first launch
     * registers "router_result_1" and the next "router_result_2".
     */
    private static final AtomicInteger resultKeys = new AtomicInteger();

    public RouteHandler(String path, Class<?> target, int type, int priority, Class<?> interceptor) {
        super(path, target, type, priority, interceptor);
    }

    /** A route; its type follows its class: activity, fragment or view. */
    public static RouteHandler route(String path, Class<?> target, Class<?> interceptor) {
        // Fragment is tested before View; any other class is treated as an activity.
        int type = Fragment.class.isAssignableFrom(target) ? FRAGMENT
                : View.class.isAssignableFrom(target) ? VIEW : ACTIVITY;
        // Void.class marks "no interceptor" and is stored as null; routes always get priority 0.
        return new RouteHandler(path, target, type, 0, interceptor == Void.class ? null : interceptor);
    }

    public static RouteHandler service(Class<?> target, int priority) {
        // A service entry has no path and no interceptor, only its class and priority.
        return new RouteHandler(null, target, SERVICE, priority, null);
    }

    /**
     * Makes a new instance on each call through a no-argument constructor; any reflective failure
     * becomes an IllegalStateException naming the interceptor class.
     */
    RouteInterceptor newInterceptor() {
        if (interceptor == null) {
            return null;
        }
        try {
            return (RouteInterceptor) interceptor.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("interceptor " + interceptor.getName(), e);
        }
    }

    /**
     * Opens the target and answers the request: an activity is started with the request's extras
     * and flags (its result goes to an ActivityCallback when started from a ComponentActivity); a
     * fragment or a view is created and handed back in the result.
     */
    void open(DRouterRequest request, RouteTarget result) {
        Context context = request.context;
        try {
            if (type == FRAGMENT) {
                // The fragment receives the request's bundle itself as its arguments.
                Fragment fragment = (Fragment) target.getDeclaredConstructor().newInstance();
                fragment.setArguments(request.bundle);
                result.fragment = fragment;
            } else if (type == VIEW) {
                // A view class must have a public constructor taking a Context.
                result.view = (View) target.getConstructor(Context.class).newInstance(context);
            } else {
                startActivity(context, request, result);
            }
            // Set only when creating or starting did not throw a reflective error; such an error
            // is only logged and leaves consumed untouched.
            result.consumed = true;
        } catch (ReflectiveOperationException e) {
            Log.e("DRouterCore", "can't create " + target.getName(), e);
        }
        // Runs after success and after a logged reflective failure alike, so the request is always
        // answered in those cases.
        result.resultAgent.finish();
    }

    private void startActivity(Context context, DRouterRequest request, RouteTarget result) {
        Intent intent = new Intent(context, target).putExtras(request.bundle);
        // Flags a caller asked for under START_ACTIVITY_FLAGS; 0 when the key is absent.
        intent.addFlags(request.bundle.getInt(DRouterRequest.START_ACTIVITY_FLAGS, 0));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        RouterCallback callback = result.resultAgent.callback();
        if (callback instanceof RouterCallback.ActivityCallback && context instanceof ComponentActivity) {
            RouterCallback.ActivityCallback activityCallback = (RouterCallback.ActivityCallback) callback;
            // A one-element array lets the lambda reach the launcher, which register returns only
            // after the lambda is created.
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> registered = ((ComponentActivity) context).getActivityResultRegistry()
                    .register("router_result_" + resultKeys.incrementAndGet(),
                            new ActivityResultContracts.StartActivityForResult(), answer -> {
                                // A registration made directly on the registry is not tied to a
                                // lifecycle, so it is removed by hand before the result is
                                // delivered.
                                launcher[0].unregister();
                                activityCallback.onActivityResult(answer.getResultCode(), answer.getData());
                            });
            launcher[0] = registered;
            registered.launch(intent);
        } else {
            // Any other callback, or a context that is not a ComponentActivity, gets a plain start
            // with no result delivered.
            context.startActivity(intent);
        }
    }
}
