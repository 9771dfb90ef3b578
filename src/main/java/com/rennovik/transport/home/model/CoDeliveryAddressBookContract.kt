/*
 * Opens the co-delivery address book screen for a result and returns the chosen address, or null.
 * There are two entry points: the ActivityResultContract overrides, for use with the Activity
 * Result API, and launch, which routes by path through DRouter and reports back through a
 * callback. Both pass the same three keys. Both yield null unless the result code is RESULT_OK and
 * the returned intent holds a parcelable under KEY_SELCTED_ADDRESS.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity
import com.didi.drouter.router.RouterCallback

import unnamed.DRouterRequest

class CoDeliveryAddressBookContract :
    ActivityResultContract<AddressBookType, CoDeliveryAddressBookItemUiModel?>() {

    override fun createIntent(context: Context, input: AddressBookType): Intent {
        return Intent(context, CoDeliveryAddressBookActivity::class.java)
            .putExtra(KEY_ADDRESS_BOOK_TYPE, input)
            .putExtra(KEY_NEED_ADDRESS_RESULT, true)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): CoDeliveryAddressBookItemUiModel? {
        // A non-OK result code turns into a null intent, so the ?. chain yields null. A RESULT_OK
        // intent without the extra also yields null.
        return (if (resultCode == Activity.RESULT_OK) {
            intent
        } else null)?.getParcelableExtra(KEY_SELCTED_ADDRESS)
    }

    companion object {
        const val KEY_ADDRESS_BOOK_TYPE = "__KEY_ADDRESS_BOOK_TYPE"//地址选择类型
        const val KEY_SELCTED_ADDRESS = "__KEY_SELCTED_ADDRESS"//选中的地址参数封装
        const val KEY_NEED_ADDRESS_RESULT = "__KEY_NEED_ADDRESS_RESULT"//是否需要返回选中的地址参数封装

        fun launch(
            activity: Activity,
            type :AddressBookType,
            callback: (CoDeliveryAddressBookItemUiModel?) -> Unit
        ) {
            // This mirrors createIntent through the router: the type goes into the request bundle
            // as a Serializable, the result flag goes onto the target, and start takes a callback
            // in place of a registered contract.
            val request = DRouterRequest.build("/home/CoDeliveryAddressBookActivity")
            request.bundle.putSerializable(KEY_ADDRESS_BOOK_TYPE, type)
            request.target
                .putExtra(KEY_NEED_ADDRESS_RESULT, true)
                .start(activity, object : RouterCallback.ActivityCallback() {

                    override fun onActivityResult(resultCode: Int, result: Intent?) {
                        // Applies the same rule as parseResult. The callback is invoked on every
                        // result, receiving null when nothing was selected or the screen was
                        // cancelled.
                        val selectedAddress = (if (resultCode == Activity.RESULT_OK) {
                            result
                        } else null)?.getParcelableExtra<CoDeliveryAddressBookItemUiModel>(
                            KEY_SELCTED_ADDRESS)
                        callback(selectedAddress)
                    }
                })
        }
    }
}
