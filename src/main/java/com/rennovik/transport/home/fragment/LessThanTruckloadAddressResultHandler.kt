/*
 * Sends a less-than-truckload item's start address back to the hosting
 * CoDeliveryAddressBookActivity as an activity result, then closes that activity.
 */
package com.rennovik.transport.home.fragment

import android.app.Activity
import android.content.Intent
import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.LessThanTruckloadItemUiState

/**
 * 零担选择互业务地址的返回
 */
class LessThanTruckloadAddressResultHandler(private val lessThanTruckloadFragment: LessThanTruckloadFragment) :
    (LessThanTruckloadItemUiState) -> Unit {
    /**
     * If the fragment's activity is null or is not a CoDeliveryAddressBookActivity, the safe cast
     * gives null and nothing happens.
     */
    override fun invoke(it: LessThanTruckloadItemUiState) {
        (lessThanTruckloadFragment.activity as? CoDeliveryAddressBookActivity)?.apply {
            // The result model is built from the item: the first argument is 0, then come the
            // company name and mobile, startAddressDetail is used for two fields, then the start
            // latitude and longitude, and the last field is null.
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    "__KEY_SELCTED_ADDRESS",
                    CoDeliveryAddressBookItemUiModel(
                        0,
                        it.companyName,
                        it.mobile,
                        it.startAddressDetail,
                        it.startAddressDetail,
                        it.startAddressLat,
                        it.startAddressLon,
                        null,
                    )
                )
            )
            // finish() comes after setResult so the caller receives RESULT_OK together with the
            // address extra.
            finish()
        }
    }
}
