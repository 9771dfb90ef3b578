/*
 * Returns the chosen fleet's id, name and exclusive flag to the caller with RESULT_OK, then closes
 * the selector.
 */
package com.rennovik.transport.home.activity

import android.app.Activity
import android.content.Intent
import com.rennovik.transport.home.model.TransportType

class FleetChosenResultHandler(private val activity: FleetSelectorActivity) :
    (TransportType.Fleet) -> Unit {
    override fun invoke(item: TransportType.Fleet) {
        //设置结果并关闭Activity
        val resultIntent = Intent()
        // The caller has to read these three same keys back from the result intent.
        resultIntent.putExtra("__KEY_SELECTED_FLEET_ID", item.fleetId)
        resultIntent.putExtra("__KEY_SELECTED_FLEET_NAME", item.fleetName)
        resultIntent.putExtra("__KEY_SELECTED_FLEET_IS_EXCLUSIVE", item.isExclusive)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
