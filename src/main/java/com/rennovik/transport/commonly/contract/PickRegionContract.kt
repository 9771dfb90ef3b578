/*
 * Starts PickRegionActivity with the Int input as the "regionType" extra and turns its reply into
 * a picked Region.
 */
package com.rennovik.transport.commonly.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.rennovik.transport.commonly.activity.PickRegionActivity
import com.rennovik.transport.commonly.model.Region

class PickRegionContract : ActivityResultContract<Int, Region?>() {

    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, PickRegionActivity::class.java).putExtra("regionType", input)
    }

    /**
     * Yields null for any result other than RESULT_OK or a missing Intent; otherwise it reads the
     * "__KEY_PICKED_REGION" extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Region? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.getParcelableExtra("__KEY_PICKED_REGION")
}
