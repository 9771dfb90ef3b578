/*
 * Launches CommonAddressActivity with no input and turns its result Intent into an
 * AddressDetailModel for an ActivityResult caller.
 */
package com.rennovik.transport.home.model

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.rennovik.transport.home.activity.CommonAddressActivity

class CommonAddressContract : ActivityResultContract<Unit, AddressDetailModel?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, CommonAddressActivity::class.java)
    }

    /**
     * A non-OK result or a missing Intent gives null. Otherwise the model is read under
     * KEY_COMMON_ROUTES_ADDRESS, which is also null if that extra was never set.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AddressDetailModel? {
        return if (intent != null && resultCode == RESULT_OK) {
            intent.getParcelableExtra(KEY_COMMON_ROUTES_ADDRESS)
        } else {
            null
        }
    }

    companion object {
        const val KEY_COMMON_ROUTES_ADDRESS = "__KEY_COMMON_ROUTES_ADDRESS"
    }
}
