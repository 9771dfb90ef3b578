/*
 * Finishes the region picker with RESULT_OK and the picked region in an intent extra under
 * __KEY_PICKED_REGION.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.rennovik.transport.commonly.activity.PickRegionActivity
import com.rennovik.transport.commonly.model.Region

class PickRegionResultLambda(
    private val activity: PickRegionActivity?
) : Function1<Region?, Unit> {

    override fun invoke(region: Region?) {
        // A null region still produces RESULT_OK, with a null extra.
        val intent = Intent().putExtra("__KEY_PICKED_REGION", region)
        activity!!.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
