/*
 * Defines how the shipper info activity is launched and how its answer is read, through the
 * AndroidX activity result API. The input's shipper info, fleet and city route go into intent
 * extras. The result comes back under the same shipper info key.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity

class CoDeliveryShipperInfoContracts:
    ActivityResultContract<CoDeliveryShipperInfoInput, CoDeliveryShipperInfo?>() {
    override fun createIntent(context: Context, input: CoDeliveryShipperInfoInput): Intent {
        return Intent(context, CoDeliveryShipperInfoActivity::class.java)
            .putExtra(KEY_CODELIVERY_SHIPPER_INFO, input.shipperInfo)
            .putExtra(KEY_CODELIVERY_FLEET, input.fleet)
            .putExtra(KEY_CODELIVERY_CITY_ROUTE, input.cityRoute)
    }

    /**
     * Yields null if the result is not RESULT_OK, the intent is null, or the extra is absent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CoDeliveryShipperInfo? {
        return intent.takeIf { resultCode == Activity.RESULT_OK }
            ?.getParcelableExtra(KEY_CODELIVERY_SHIPPER_INFO)
    }

    companion object {
        /**
         * Used for both the outgoing extra and the returned result.
         */
        const val KEY_CODELIVERY_SHIPPER_INFO = "__KEY_CODELIVERY_SHIPPER_INFO"
        const val KEY_CODELIVERY_FLEET = "__KEY_CODELIVERY_FLEET"
        const val KEY_CODELIVERY_CITY_ROUTE = "__KEY_CODELIVERY_CITY_ROUTE"
    }
}
