/*
 * Opens AddressSearchActivity with an optional address and turns its result back into an
 * AddressDetailModel. parseResult prefers a ready common-route address, otherwise builds one from
 * a searched address, and returns null on a cancelled result or when neither extra is present.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.rennovik.transport.home.activity.AddressSearchActivity

/**
 * 跳转搜索地址页面的协议类
 */
class SearchAddressContract : ActivityResultContract<AddressDetailModel?, AddressDetailModel?>() {
    /**
     * Intent extra keys; the origin key is written by createIntent and also looked up in the
     * result intent.
     */
    companion object {
        const val KEY_ORIGIN_ADDRESS_DETAIL = "__KEY_ORIGIN_ADDRESS_DETAIL"
        const val KEY_COMMON_ROUTES_ADDRESS = "__KEY_COMMON_ROUTES_ADDRESS"
        const val KEY_SEARCHED_ADDRESS = "__KEY_SEARCHED_ADDRESS"
    }
    override fun createIntent(context: Context, input: AddressDetailModel?): Intent {
        return Intent(context, AddressSearchActivity::class.java).apply {
            putExtra(KEY_ORIGIN_ADDRESS_DETAIL, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AddressDetailModel? {
        // Any result code other than RESULT_OK discards the intent, so a cancelled search yields
        // null.
        val data = if (resultCode == Activity.RESULT_OK) intent else null
        if (data != null) {
            val commonRoutes =
                data.getParcelableExtra<AddressDetailModel>(KEY_COMMON_ROUTES_ADDRESS)
            if (commonRoutes != null)
                return commonRoutes
            // Reached only when no common-route address came back.
            val searchedAddress = data.getParcelableExtra<SearchedAddressModel>(KEY_SEARCHED_ADDRESS)
            if (searchedAddress != null) {
                val origin = data.getParcelableExtra<AddressDetailModel>(KEY_ORIGIN_ADDRESS_DETAIL)
                // With an origin present, its other fields are kept and only the location is
                // replaced by the searched coordinates and names.
                if (origin != null) {
                    return origin.copy(
                        location = AddressLocationModel(
                            searchedAddress.lat, searchedAddress.lng,
                            searchedAddress.addressName,
                            searchedAddress.address
                        )
                    )
                } else {
                    // Without an origin, a new model is built from the searched location, with the
                    // other two fields null.
                    return AddressDetailModel(
                        AddressLocationModel(
                            searchedAddress.lat, searchedAddress.lng,
                            searchedAddress.addressName,
                            searchedAddress.address
                        ), null, null,
                    )
                }
            }
        }
        return null
    }

}
