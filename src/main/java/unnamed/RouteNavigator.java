package unnamed;

import android.content.Context;

import com.didi.drouter.router.RouterCallback;

/** A route request as some callers name it; DRouterRequest is the request. */
public interface RouteNavigator {
    static DRouterRequest build(String path) {
        return DRouterRequest.build(path);
    }

    void navigate(Context context, RouterCallback callback);
}
