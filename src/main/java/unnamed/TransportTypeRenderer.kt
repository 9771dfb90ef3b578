/*
 * Renders a transport type into the cargo order fragment's binding and does nothing while the
 * binding is null. Each emission first clears all three option selections. It then selects at most
 * one option for that type. It also sets the name text, the visibility of the transport type
 * container, and the text view's compound drawables.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.R
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.TransportType
import kotlinx.coroutines.flow.FlowCollector

class TransportTypeRenderer(val fragment: CargoOrderFragment) : kotlinx.coroutines.flow.FlowCollector<TransportType> {
    override suspend fun emit(value: TransportType) {
        val transportType = value
        fragment.binding?.run {
            // Clearing all three first keeps only one option selected when the type changes
            // between emissions.
            tcOptionGrabCenter.isSelected = false
            tcOptionFindFleet.isSelected = false
            tcOptionFavDriver.isSelected = false
            val isGrabCenter = transportType == TransportType.GrabCenter
            val tvCapacityValue = tvTransportTypeName
            if (isGrabCenter) {
                tcOptionGrabCenter.isSelected = true
                flTransportType.visibility = View.GONE
                // Grab center hides the container and leaves the name text unchanged, keeping only
                // the end arrow.
                tvCapacityValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0)
            } else {
                // Any other type leaves the options cleared and the container and text as they
                // were.
                when (transportType) {
                    is TransportType.FavDriver -> {
                        tcOptionFavDriver.isSelected = true
                        flTransportType.visibility = View.VISIBLE
                        tvCapacityValue.text = transportType.driverName
                        tvCapacityValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0)
                    }

                    is TransportType.NearDriver -> {
                        // Near driver shows the driver name but selects none of the three options.
                        flTransportType.visibility = View.VISIBLE
                        tvCapacityValue.text = transportType.driverName
                        tvCapacityValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0)
                    }
                    is TransportType.Fleet -> {
                        tcOptionFindFleet.isSelected = true
                        flTransportType.visibility = View.VISIBLE
                        tvCapacityValue.text = transportType.fleetName
                        // Exclusive fleets get a start badge; a 0 resource id leaves that position
                        // without a drawable.
                        val startIcon = if (transportType.isExclusive) R.drawable.ic_exclusive_fleet_badge else 0
                        tvCapacityValue.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, 0, R.drawable.ic_arrow_right, 0)
                    }
                    is TransportType.Company -> {
                        flTransportType.visibility = View.VISIBLE
                        tvCapacityValue.text = transportType.companyName
                        val startIcon = 0
                        tvCapacityValue.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, 0, R.drawable.ic_arrow_right, 0)
                    }
                    else -> {}
                }
            }
        }
    }
}
