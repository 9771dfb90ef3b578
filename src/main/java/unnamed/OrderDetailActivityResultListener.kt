/*
 * Finishes the order detail activity when the activity it started through the router returns
 * RESULT_OK; any other result code leaves it open.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.didi.drouter.router.RouterCallback

class OrderDetailActivityResultListener(val activity:OrderDetailActivity) :
    RouterCallback.ActivityCallback() {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK) {
            return
        }
            if(resultCode == RESULT_OK) {
                activity.finish()
            }
    }
}
