/*
 * Opens MapAddressSelectorActivity with a MapSelectorParams and reads back the chosen
 * AddressDetailModel. It can do this through the ActivityResultContract or through the companion's
 * launch with a callback. Both paths write the preselected address, selector type and
 * withoutContact flag. Both return the address only when resultCode is RESULT_OK and give null
 * otherwise.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.rennovik.transport.home.activity.MapAddressSelectorActivity
import com.didi.drouter.router.RouterCallback

import unnamed.DRouterRequest

/**
 * Two entry points share one set of extra keys, so the selector reads the same extras whether it
 * is opened by the DRouterRequest launch or by this contract.
 */
class MapAddressContract : ActivityResultContract<MapSelectorParams, AddressDetailModel?>() {

    companion object {
        /**
         * The same key carries the preselected address into the selector and the chosen address
         * back out in the result intent.
         */
        const val KEY_SELECTED_MAP_ADDRESS = "__KEY_SELECTED_MAP_ADDRESS"
        const val KEY_SELECTOR_TYPE = "__KEY_SELECTOR_TYPE"
        const val KEY_WITHOUT_CONTACT = "__KEY_WITHOUT_CONTACT"

        /**
         * Starts the selector by its router path instead of by class. The callback receives null
         * on a non-OK result or when the extra is missing.
         */
        fun launch(
            activity: Activity,
            params: MapSelectorParams,
            callback: (AddressDetailModel?) -> Unit
        ) {
            val request = DRouterRequest.route("/home/MapAddressSelectorActivity")
                .putParcelable(KEY_SELECTED_MAP_ADDRESS, params.addressDetail)
            // the selector type is written straight into the request's extras bundle
            request.bundle.putSerializable(KEY_SELECTOR_TYPE, params.type)
            (request.owner as DRouterRequest)
                .putBoolean(KEY_WITHOUT_CONTACT, params.withoutContact)
                .start(activity, object : RouterCallback.ActivityCallback() {

                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        callback(
                            if (resultCode != Activity.RESULT_OK) null
                            else data?.getParcelableExtra(KEY_SELECTED_MAP_ADDRESS)
                        )
                    }
                })
        }
    }

    /**
     * The enum type goes through the Serializable overload of putExtra, which matches
     * putSerializable in launch.
     */
    override fun createIntent(context: Context, input: MapSelectorParams): Intent {
        return Intent(
            context,
            MapAddressSelectorActivity::class.java
        ).apply {
            putExtra(KEY_SELECTED_MAP_ADDRESS, input.addressDetail)
            putExtra(KEY_SELECTOR_TYPE, input.type)
            putExtra(KEY_WITHOUT_CONTACT, input.withoutContact)
        }
    }

    /**
     * RESULT_CANCELED or any other non-OK code gives null. An OK result with no intent or no extra
     * also gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AddressDetailModel? {
        return if (resultCode != Activity.RESULT_OK) null
        else intent?.getParcelableExtra(KEY_SELECTED_MAP_ADDRESS)
    }
}
