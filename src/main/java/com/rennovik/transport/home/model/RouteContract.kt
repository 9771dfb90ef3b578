/*
 * Opens the map address selector in unload mode and passes the chosen address to action. A null
 * result is dropped, so action runs only when an address comes back.
 */
package com.rennovik.transport.home.model

import android.app.Activity

class RouteContract {

    fun launch(context: Activity, addressModel: AddressDetailModel?, action: (AddressDetailModel) -> Unit) {
        // A missing model, or a latitude of exactly 0.0, starts the selector empty; a null
        // location compares unequal to 0.0, so that model is still passed on.
        if (addressModel == null || addressModel.location?.lat == 0.0) {
            MapAddressContract.launch(
                context,
                params = MapSelectorParams(
                    type = MapSelectorType.Unload,
                    addressDetail = null
                )
            ) {
                it?.let { action(it) }
            }
        } else {
            MapAddressContract.launch(
                context,
                params = MapSelectorParams(
                    type = MapSelectorType.Unload,
                    addressDetail = addressModel
                )
            ) {
                it?.let { action(it) }
            }
        }
    }

}
