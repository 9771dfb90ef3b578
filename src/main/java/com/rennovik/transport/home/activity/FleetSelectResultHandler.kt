/*
 * Returns the selected co-delivery fleet to the caller as one intent extra with RESULT_OK, so the
 * fleet type must be storable in an Intent.
 */
package com.rennovik.transport.home.activity

import android.app.Activity
import android.content.Intent
import com.rennovik.transport.home.model.CoDeliveryFleet

class FleetSelectResultHandler(private val activity: CoDeliveryFleetSelectorActivity) :
    (CoDeliveryFleet) -> Unit {
    override fun invoke(item: CoDeliveryFleet) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "__KEY_SELECTED_FLEET",
                item
            )
        )
        activity.finish()
    }
}
