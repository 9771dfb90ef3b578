/*
 * Opens NearDriverMapActivity with no input and returns the TransportType.NearDriver it sends back
 * under KEY_SELECTED_DRIVER.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.rennovik.transport.home.activity.NearDriverMapActivity

/** Select one near driver from the near-drivers-map */
class NearDriverContracts : ActivityResultContract<Unit, TransportType.NearDriver?>() {

    companion object {
        const val KEY_SELECTED_DRIVER = "__KEY_SELECTED_DRIVER"
    }

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, NearDriverMapActivity::class.java)
    }

    /**
     * Any code other than RESULT_OK, a null intent or a missing extra gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): TransportType.NearDriver? {
        val data = if (resultCode == Activity.RESULT_OK) intent else null
        return data?.getParcelableExtra(KEY_SELECTED_DRIVER)
    }
}
