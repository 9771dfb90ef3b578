/*
 * Opens the address editor for one route stop and writes the edited address back into the same
 * slot. The stop's stored strings are converted into an address detail model as the editor's
 * input. The editor's result is mapped back into a RouteBean, which the view model stores at the
 * given index.
 */
package com.rennovik.transport.home.activity

import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.RouteBean
import com.rennovik.transport.home.model.RouteContract
import kotlinx.coroutines.launch

class RouteEditLauncher(
    private val activity: RouteModifyActivity,
    private val bean: RouteBean?,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        RouteContract().launch(
            activity,
            try {
                AddressDetailModel(
                    AddressLocationModel(
                        bean?.lat?.toDouble() ?: 0.0,
                        bean?.lon?.toDouble() ?: 0.0,
                        bean?.addressDetail,
                        bean?.addressDetailTitle
                    ),
                    houseNumber = bean?.roadName ?: "",
                    contacts = AddressContactsModel(
                        bean?.contact,
                        bean?.contactPhone
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        ) { addressDetailModel ->
            activity.lifecycleScope.launch {
                // The edited address replaces the entry at index. A null lat or lng is stored as
                // null.
                activity.viewModel.modifyRoutesItem(
                    index,
                    RouteBean(
                        addressDetailModel.location?.addressName,
                        addressDetailModel.location?.addressName,
                        addressDetailModel.location?.addressDetail,
                        addressDetailModel.contacts?.name,
                        addressDetailModel.contacts?.phoneNumber,
                        null,
                        addressDetailModel.location?.lat?.toString(),
                        addressDetailModel.location?.lng?.toString(),
                        addressDetailModel.houseNumber
                    )
                )
            }
        }
    }
}
