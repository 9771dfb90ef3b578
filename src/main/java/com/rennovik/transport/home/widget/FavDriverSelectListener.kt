/*
 * Passes a chosen favourite driver to the popup's listener as result code 4, with the driver id in
 * the fourth argument and every other argument null.
 */
package com.rennovik.transport.home.widget

import com.rennovik.transport.home.model.TransportType

class FavDriverSelectListener(private val popup: ChangeTransportPopup) :
    Function1<TransportType.FavDriver, Unit> {
    override fun invoke(driver: TransportType.FavDriver) {
        popup.listener.onResult(
            4,
            0,
            null,
            driver.driverId,
            null,
            null,
            null,
        )
    }
}
