/*
 * Starts PickCityActivity with the Int input as the "cityType" extra and turns its reply into a
 * picked City.
 */
package com.rennovik.transport.commonly.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.rennovik.transport.commonly.activity.PickCityActivity
import com.rennovik.transport.commonly.model.City

class PickCityContract : ActivityResultContract<Int, City?>() {

    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, PickCityActivity::class.java).putExtra("cityType", input)
    }

    /**
     * Yields null for any result other than RESULT_OK or a missing Intent; otherwise it reads the
     * "__KEY_PICKED_CITY" extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): City? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.getParcelableExtra("__KEY_PICKED_CITY")
}
