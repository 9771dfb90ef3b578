/*
 * Fetches a fleet's charging standards behind a loading indicator. Once the fragment is resumed,
 * it shows either a toast or the standards dialog.
 */
package unnamed

import androidx.lifecycle.withResumed
import com.rennovik.core.ui.AppSmartFragment
import com.rennovik.transport.home.fragment.CoDeliveryFleetChargingStandardsDialog
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.model.CoDeliveryFleet

class CoDeliveryFleetStandardsSuspend(
    private val fragment: CoDeliveryFragment,
    private val fleet: CoDeliveryFleet
) : suspend () -> Unit {

    override suspend fun invoke() {
        AppSmartFragment.showLoading(fragment)
        CoDeliveryFragment.defaultIndex
        // This suspends on the view model, so the loading indicator stays up until the call
        // returns.
        val chargingStandards = fragment.viewModel.getFleetChargingStandards(fleet.fleetId)
        fragment.dismissLoading()
        // withResumed holds this block until the lifecycle reaches RESUMED, so the toast or dialog
        // transaction runs only while the fragment is resumed.
        fragment.withResumed {
            // A null list and an empty list both lead to the toast.
            if (chargingStandards.isNullOrEmpty()) {
                fragment.showToast("选择的运力，无收费标准信息")
            } else {
                CoDeliveryFleetChargingStandardsDialog.INDEX
                CoDeliveryFleetChargingStandardsDialog.Launcher.show(
                    fragment.childFragmentManager,
                    fleet.fleetName,
                    chargingStandards
                )
            }
        }
    }
}
