package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.didi.drouter.router.RouterCallback;

import java.io.Serializable;
import java.util.Collections;

/**
 * A route request: a path, the extras for its target, and the ways callers start it. The target is
 * found in RouterTable; an unknown path, or an interceptor that interrupts, answers the callback with
 * a result that is not consumed. The extras go into the started activity's intent; an int under
 * "router_start_activity_flags" is added to the intent's flags.
 */
public class DRouterRequest extends BundleBuilder<DRouterRequest>
        implements Router, AppRouter, RoutePostcard, PageRouter, RouteRequest, RouteNavigator {
    public static final String START_ACTIVITY_FLAGS = "router_start_activity_flags";

    public final String path;
    /** The context the request was started from (the application when none was given). */
    public Context context;
    /** Lifecycle the answer is bound to, if any. */
    public Lifecycle f;
    private RouteInterceptor.Callback interceptorCallback;

    public DRouterRequest(@NonNull String path) {
        this.path = path;
    }

    public static DRouterRequest build(String path) {
        return new DRouterRequest(path);
    }

    public static DRouterRequest route(String path) {
        return build(path);
    }

    public static DRouterRequest of(String path) {
        return build(path);
    }

    public static DRouterRequest create(String path) {
        return build(path);
    }

    /** The web page of a WebViewConfig, in the extras that WebActivity reads. */
    public static DRouterRequest h5Page(WebViewConfig config) {
        DRouterRequest request = build("/web/WebActivity").putString("url", config.getUrl());
        request.bundle.putSerializable("params", config.getParams());
        return request.putBoolean("showTitleBar", config.getShowTitleBar())
                .putBoolean("showProgress", config.getShowProgress());
    }

    /** Puts a value under its own type; a value a Bundle can't hold stays in extras. */
    public DRouterRequest putExtra(String key, Object value) {
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            extras.put(key, value);
        }
        return this;
    }

    public DRouterRequest with(String key, Object value) {
        return putExtra(key, value);
    }

    public DRouterRequest withObject(String key, Object value) {
        return putExtra(key, value);
    }

    public DRouterRequest withParam(String key, Object value) {
        return putExtra(key, value);
    }

    public DRouterRequest withValue(String key, Object value) {
        return putExtra(key, value);
    }

    public DRouterRequest addObject(String key, Object value) {
        return putExtra(key, value);
    }

    public DRouterRequest withString(String key, String value) {
        return putString(key, value);
    }

    public DRouterRequest withBoolean(String key, boolean value) {
        return putBoolean(key, value);
    }

    public DRouterRequest withSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /** Value first, as in putInt. */
    public DRouterRequest withInt(int value, String key) {
        return putInt(value, key);
    }

    /** Value first, as in putInt; callers pass the START_ACTIVITY_FLAGS key. */
    public DRouterRequest withFlags(int flags, String key) {
        return putInt(flags, key);
    }

    @Override
    public DRouterRequest with(Bundle extras) {
        return putAll(extras);
    }

    @Override
    public DRouterRequest withBundle(Bundle extras) {
        return putAll(extras);
    }

    public DRouterRequest withExtras(Bundle extras) {
        return putAll(extras);
    }

    /** This request, under the names callers use for it. */
    public DRouterRequest getOwner() {
        return this;
    }

    public DRouterRequest getTarget() {
        return this;
    }

    public Lifecycle getLifecycle() {
        return f;
    }

    /** What an interceptor answers: go on to the target, or stop. */
    public RouteInterceptor.Callback getCallback() {
        return interceptorCallback;
    }

    public RouteInterceptor.Callback callback() {
        return interceptorCallback;
    }

    public void start() {
        start(null, null);
    }

    public void start(Context context) {
        start(context, null);
    }

    @Override
    public void navigate(Context context, RouterCallback callback) {
        start(context, callback);
    }

    public void navigation(Context context, RouterCallback callback) {
        start(context, callback);
    }

    public void go(Context context, RouterCallback callback) {
        start(context, callback);
    }

    public void call(Context context, RouterCallback callback) {
        start(context, callback);
    }

    public void enter(Context context, RouterCallback callback) {
        start(context, callback);
    }

    public void start(Context context, RouterCallback callback) {
        this.context = context != null ? context : DRouterCore.application;
        RouterTable.ensureLoaded();
        RouteHandler handler = RouterTable.find(path);
        RouteTarget result = new RouteTarget(this, Collections.singleton(this), callback);
        if (handler == null || this.context == null) {
            Log.e("DRouterCore", "no route for " + path);
            result.resultAgent.finish();
            return;
        }
        RouteInterceptor interceptor = handler.newInterceptor();
        if (interceptor == null) {
            handler.open(this, result);
            return;
        }
        interceptorCallback = new RouteInterceptor.Callback() {
            @Override
            public void onContinue() {
                handler.open(DRouterRequest.this, result);
            }

            @Override
            public void onInterrupt() {
                Log.d("DRouterCore", "route " + path + " interrupted");
                result.resultAgent.finish();
            }
        };
        interceptor.handle(this);
    }
}
