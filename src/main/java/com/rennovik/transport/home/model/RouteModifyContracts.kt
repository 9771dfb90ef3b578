/*
 * Connects RouteModifyActivity to the Activity Result API, sending a RouteTicket in and getting an
 * edited RouteTicket back. Both directions use the same extra key.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.rennovik.transport.home.activity.RouteModifyActivity

/**
 * 修改路线
 * */
class RouteModifyContracts(
) : ActivityResultContract<RouteTicket?, RouteTicket?>() {

    override fun createIntent(context: Context, input: RouteTicket?): Intent {
        val intent = Intent(context, RouteModifyActivity::class.java)
        intent.putExtra(KEY_MODIFY_ROUTE, input)
        return intent
    }

    /**
     * Any result code other than RESULT_OK, such as a cancel, yields null, and so does an OK
     * result that has no intent or no extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): RouteTicket? {
        return if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra<RouteTicket>(KEY_MODIFY_ROUTE) else
            null
    }

    companion object {
        const val KEY_MODIFY_ROUTE = "__KEY_MODIFY_ROUTE"
    }
}
