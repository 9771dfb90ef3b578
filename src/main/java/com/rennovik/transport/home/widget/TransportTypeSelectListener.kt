/*
 * Turns a transport type chosen in the change-transport list into one action on the popup.
 * Depending on code and fleetType, this means launching the fleet, company, favourite-driver or
 * nearby-driver screen, or reporting a result straight to the popup's listener. The popup is then
 * dismissed.
 */
package com.rennovik.transport.home.widget

import com.rennovik.core.root.model.TransportTypeBean
import com.rennovik.transport.home.model.FindCompanyInput
import com.rennovik.transport.home.model.RequestFleetInfo

class TransportTypeSelectListener(
    private val popup: ChangeTransportPopup
) : Function1<TransportTypeBean, Unit> {
    override fun invoke(transportType: TransportTypeBean) {
        // Codes outside 1–4 launch nothing but still reach popup.dismiss() below.
        when (transportType.code) {
            1 -> {
                // fleetType 1 opens the fleet screen with the fleet id as text (null when there is
                // no id) and the popup's start coordinates.
                when (transportType.fleetType) {
                    1 -> {
                        popup.fleetLauncher.launch(
                            RequestFleetInfo(
                                transportType.fleetId?.toString(),
                                popup.startAddressLat,
                                popup.startAddressLon
                            )
                        )
                    }

                    // fleetType 2 reports result code 1 with "2", the fleet id as text and the
                    // fleet name.
                    2 -> {
                        popup.listener.onResult(
                            1,
                            0,
                            null,
                            null,
                            "2",
                            transportType.fleetId?.toString(),
                            transportType.fleetName
                        )
                    }

                    else -> {
                        // Any other fleetType, including null, reports result code 2 with "1" and
                        // no fleet details.
                        popup.listener.onResult(
                            2,
                            0,
                            null,
                            null,
                            "1",
                            null,
                            null
                        )
                    }
                }
            }

            2 -> {
                // The company search starts with both inputs null.
                val input = FindCompanyInput(null, null)
                popup.findCompanyLauncher.launch(input)
            }

            3 -> {
                // The driver chosen on that screen comes back through FavDriverSelectListener,
                // which reports result code 4.
                popup.favDriverContract.launch(
                    popup.activity,
                    FavDriverSelectListener(popup)
                )
            }

            4 -> {
                // The nearby-driver screen takes no input.
                popup.nearDriverLauncher.launch(Unit)
            }
        }
        // Runs after every branch, so each launch is issued before dismiss().
        popup.dismiss()
    }
}
