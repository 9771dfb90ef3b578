/*
 * Opens the favorite-driver screen in selection mode through the router and turns its result into
 * a favorite-driver transport choice that is handed to a callback.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.didi.drouter.router.RouterCallback

import unnamed.DRouterRequest

class FavDriverContract {

    /**
     * The action runs only when the screen returns RESULT_OK with a non-empty driverId, id and
     * driverName. Any other outcome, such as a cancelled screen or a blank field, skips it without
     * notice.
     */
    fun launch(context: Context, action: (TransportType.FavDriver) -> Unit) {
        DRouterRequest.build("/mine/FavoritesDriverActivity")
            .putExtra("selectionMode", true)
            .start(context, object : RouterCallback.ActivityCallback(){
                override fun onActivityResult(resultCode: Int, data: Intent?) {

                    // Each nested let yields null as soon as one extra is missing or empty, so the
                    // trailing let receives either a complete FavDriver or nothing.
                    data?.takeIf { resultCode == Activity.RESULT_OK }
                        ?.let { intent ->
                            intent.getStringExtra("driverId")?.takeIf { it.isNotEmpty() }
                                ?.let { driverId ->
                                    intent.getStringExtra("id")?.takeIf { it.isNotEmpty() }
                                        ?.let { id ->
                                            intent.getStringExtra("driverName")?.takeIf { it.isNotEmpty() }
                                                ?.let { driverName ->
                                                    return@let TransportType.FavDriver(
                                                        id = id,
                                                        driverId = driverId,
                                                        driverName = driverName
                                                    )
                                                }
                                        }

                                }

                        }?.let { favdriver ->
                            action(favdriver)
                        }
                }
            })


    }
}
