/*
 * Hands a chosen SearchedAddressModel back to whoever started AddressSearchActivity, then closes
 * that activity.
 */
package com.rennovik.transport.home.activity

import android.app.Activity
import com.rennovik.transport.home.model.SearchedAddressModel

class AddressSearchResultHandler(private val activity: AddressSearchActivity) :
    (SearchedAddressModel) -> Unit {
    override fun invoke(model: SearchedAddressModel) {
        activity.apply {
            // The result rides on the activity's own starting intent, so any extras it arrived
            // with go back together with the "__KEY_SEARCHED_ADDRESS" entry.
            setResult(Activity.RESULT_OK, intent.apply {
                putExtra(
                    "__KEY_SEARCHED_ADDRESS",
                    model
                )
            })
            finish()
        }
    }
}
