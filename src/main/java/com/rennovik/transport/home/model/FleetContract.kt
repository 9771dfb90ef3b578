/*
 * Wraps the fleet selection screen as an activity result contract. createIntent puts the requested
 * fleet id and start coordinates into extras for FleetSelectorActivity, and parseResult reads the
 * chosen fleet back from the returned intent. Both sides use the companion's key constants, so the
 * selector must write the id, name and exclusive flag under those exact keys. A fleet comes back
 * only on RESULT_OK with a non-empty id and name.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.rennovik.transport.home.activity.FleetSelectorActivity

class FleetContract : ActivityResultContract<RequestFleetInfo, TransportType.Fleet?>() {
    companion object {
        const val KEY_SELECTED_FLEET_ID = "__KEY_SELECTED_FLEET_ID"
        const val KEY_SELECTED_FLEET_NAME = "__KEY_SELECTED_FLEET_NAME"
        const val KEY_SELECTED_FLEET_IS_EXCLUSIVE = "__KEY_SELECTED_FLEET_IS_EXCLUSIVE"

        const val KEY_REQUEST_INFO = "__KEY_REQUEST_INFO"

        // 起点坐标
        const val KEY_FLEET_START_LAT = "__KEY_FLEET_START_LAT"
        const val KEY_FLEET_START_LON = "__KEY_FLEET_START_LON"
    }

    override fun createIntent(context: Context, input: RequestFleetInfo): Intent {
        // 跳转到选择车队
        return Intent(
            context,
            FleetSelectorActivity::class.java
        ).apply {
            // The same key carries the current selection in and the chosen fleet id out.
            putExtra(KEY_SELECTED_FLEET_ID, input.id)
            putExtra(KEY_FLEET_START_LAT, input.lat)
            putExtra(KEY_FLEET_START_LON, input.lon)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): TransportType.Fleet? {
        return intent?.takeIf { resultCode == Activity.RESULT_OK }?.let {
            // A missing or empty id or name makes the whole result null rather than a partial
            // Fleet.
            val id = it.getStringExtra(KEY_SELECTED_FLEET_ID)?.takeIf { id -> id.isNotEmpty() }
                ?: return@let null
            val name = it.getStringExtra(KEY_SELECTED_FLEET_NAME)?.takeIf { n -> n.isNotEmpty() }
                ?: return@let null
            // A missing flag reads as false, a non-exclusive fleet.
            val isd = it.getBooleanExtra(KEY_SELECTED_FLEET_IS_EXCLUSIVE, false)
            TransportType.Fleet(id, name, isd)
        }
    }

}
