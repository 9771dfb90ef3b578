/*
 * Launches CoDeliveryFleetSelectorActivity with the current fleet and the city route as extras. It
 * returns the fleet that activity sends back under the same key, or null when no fleet comes back.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.rennovik.transport.home.activity.CoDeliveryFleetSelectorActivity

class CoDeliveryFleetContracts :
    ActivityResultContract<CoDeliveryFleetSelectorInput, CoDeliveryFleet?>() {
    companion object {
        /**
         * The same key carries the fleet going in and the chosen fleet coming back, so the
         * selector must reply using this key.
         */
        const val KEY_SELECTED_FLEET = "__KEY_SELECTED_FLEET"
        const val KET_CITY_ROUTE = "__KET_CITY_ROUTE"
    }

    override fun createIntent(context: Context, input: CoDeliveryFleetSelectorInput): Intent {
        return Intent(context, CoDeliveryFleetSelectorActivity::class.java)
            .putExtra(KEY_SELECTED_FLEET, input.fleet)
            .putExtra(KET_CITY_ROUTE, input.cityRoute)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CoDeliveryFleet? {
        // Returns null when the intent is missing, when the result is not RESULT_OK, or when the
        // extra is absent.
        return intent?.takeIf { resultCode == Activity.RESULT_OK }
            ?.run { getParcelableExtra(KEY_SELECTED_FLEET) }
    }
}
