package unnamed;

import android.content.Context;

import com.didi.drouter.router.RouterCallback;

/** A route request as some callers name it; Router2 is the request. */
public interface RouteNavigator {
    static Router2 build(String path) {
        return Router2.build(path);
    }

    void navigate(Context context, RouterCallback callback);
}
