/*
 * Opens the route manager screen through DRouter and turns the RouteTicket it returns into UI
 * models. launchForCargo keeps the origin and every stop, while launchForJoint keeps the origin
 * and only the first stop. Both map points through buildAddressDetail, which converts the ticket's
 * string coordinates to numbers. Each launcher invokes its callback from onActivityResult, passing
 * null when the result is not OK or no ticket comes back.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent

import com.didi.drouter.router.RouterCallback

import unnamed.DRouterRequest

class CommonRouteContract {
    companion object {
        /**
         * These are the Boolean flag sent to the route manager screen and the key under which its
         * result Intent is read for the ticket.
         */
        const val KEY_SELECTION_MODE = "routeSelectionMode"
        const val KEY_ROUTE_TICKET = "routeTicket"

        fun launchForCargo(activity: Activity, callback: (RoutesInfoUiModel?) -> Unit) {
            DRouterRequest.build("/home/RouteManagerActivity")
                .putExtra(KEY_SELECTION_MODE, true).start(activity, object : RouterCallback.ActivityCallback() {
                    override fun onActivityResult(resultCode: Int, response: Intent?) {
                        // The ticket is read only from an OK result, and any other result code
                        // leaves it null.
                        val ticket = response?.takeIf { resultCode == RESULT_OK }?.getParcelableExtra<RouteTicket>(KEY_ROUTE_TICKET)
                        callback(
                            takeIf {
                                resultCode == RESULT_OK && ticket != null
                            }?.let {
                                // The origin is null when the ticket's own coordinates do not
                                // parse.
                                RoutesInfoUiModel(
                                    buildAddressDetail(
                                        ticket?.lat,
                                        ticket?.lon,
                                        ticket?.originAddressName,
                                        ticket?.originAddressDetail,
                                        ticket?.originUserName,
                                        ticket?.originUserPhone,
                                        ticket?.roadName
                                    ),
                                    ticket?.routeBeanList?.map {
                                        // Stops whose coordinates do not parse become null and are
                                        // dropped. A ticket with three stops, one with lon "abc",
                                        // gives a list of two, and a null list becomes empty.
                                        buildAddressDetail(it.lat, it.lon, it.addressDetail, it.addressDetailTitle, it.contact, it.contactPhone, it.roadName)
                                    }?.filterNotNull().orEmpty()
                                )
                            }
                        )
                    }
                })
        }

        fun launchForJoint(activity: Activity, callback: (JointRouteUiModel?) -> Unit) {
            DRouterRequest.build("/home/RouteManagerActivity")
                .putExtra(KEY_SELECTION_MODE, true).start(activity, object : RouterCallback.ActivityCallback() {
                    override fun onActivityResult(resultCode: Int, response: Intent?) {
                        val ticket = response?.takeIf { resultCode == RESULT_OK }?.getParcelableExtra<RouteTicket>(KEY_ROUTE_TICKET)
                        callback(
                            takeIf {
                                resultCode == RESULT_OK && ticket != null
                            }?.let {
                                // Only the first stop is converted here. With no stops, or a first
                                // stop that does not parse, the destination is null.
                                JointRouteUiModel(
                                    buildAddressDetail(
                                        ticket?.lat,
                                        ticket?.lon,
                                        ticket?.originAddressName,
                                        ticket?.originAddressDetail,
                                        ticket?.originUserName,
                                        ticket?.originUserPhone,
                                        ticket?.roadName
                                    ),
                                    ticket?.routeBeanList?.firstOrNull()?.let {
                                        buildAddressDetail(it.lat, it.lon, it.addressDetail, it.addressDetailTitle, it.contact, it.contactPhone, it.roadName)
                                    }
                                )
                            }
                        )
                    }
                })
        }

        // Returns null unless both coordinates parse as numbers.
        private fun buildAddressDetail(lat: String?, lon: String?, address: String?, addressDetail: String?, contact: String?, contactPhone: String?, roadName: String?): AddressDetailModel? {
            // With lat "30.5" and lon "114.3" the result is 30.5 and 114.3. A lat of null or "n/a"
            // returns null before any model is built.
            val latitude = lat?.toDoubleOrNull() ?: return null
            val longitude = lon?.toDoubleOrNull() ?: return null
            return AddressDetailModel(
                AddressLocationModel(latitude, longitude, address, addressDetail),
                roadName,
                AddressContactsModel(contact, contactPhone)
            )
        }
    }
}
