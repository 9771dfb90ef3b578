/*
 * Turns a picked saved address into the activity's result. Its coordinates, address text, road
 * name and contacts are packed into one address detail model and returned with RESULT_OK, after
 * which the activity closes.
 */
package com.rennovik.transport.home.activity

import android.app.Activity
import android.content.Intent
import com.rennovik.cache.db.entity.CommonAddress
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel

class CommonAddressResultHandler(private val activity: CommonAddressActivity) :
    (CommonAddress) -> Unit {
    override fun invoke(item: CommonAddress) {
        // 设置结果并关闭Activity
        val resultIntent = Intent()
        // The caller has to read the result with this exact key; roadName fills the model's second
        // argument, between location and contacts.
        resultIntent.putExtra(
            "__KEY_COMMON_ROUTES_ADDRESS",
            AddressDetailModel(
                AddressLocationModel(
                    item.lat,
                    item.lon,
                    item.address,
                    item.addressDetail
                ),
                item.roadName,
                AddressContactsModel(
                    item.contacts,
                    item.contactsPhone
                )
            )
        )
        // The result is set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
