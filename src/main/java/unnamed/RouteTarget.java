/*
 * Routing target built on BundleBuilder that carries an optional view or fragment, a consumed flag
 * that starts false, and a ResultAgent made from the request, the set, this target and the
 * callback.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.didi.drouter.router.ResultAgent;

import java.util.Set;

public final class RouteTarget extends BundleBuilder<RouteTarget> {
    public boolean consumed = false;
    public View view;
    public Fragment fragment;
    public final ResultAgent resultAgent;

    public RouteTarget(@NonNull DRouterRequest router, @NonNull Set set, com.didi.drouter.router.RouterCallback callback) {
        this.resultAgent = new ResultAgent(router, set, this, callback);
    }
}
