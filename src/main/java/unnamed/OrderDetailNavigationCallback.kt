package unnamed

import android.app.Activity
import com.didi.drouter.router.RouterCallback

/**
 * The order-success screen's "view order" route (ClickDispatcher kind 17): once the order detail
 * has opened, the success screen closes.
 */
class OrderDetailNavigationCallback(private val activity: Activity) : RouterCallback {
    override fun onResult(result: RouteTarget) {
        if (result.consumed) activity.finish()
    }
}
