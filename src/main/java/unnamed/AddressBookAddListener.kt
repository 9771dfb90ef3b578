/*
 * Answers the two choices of the address book's add popup by starting screens through launchers
 * kept on the given activity.
 */
package unnamed

import android.content.Intent
import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity
import com.rennovik.transport.home.activity.HistoryAddressImportActivity
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.MapSelectorType
import com.rennovik.transport.home.widget.AddressBookAddPopup

class AddressBookAddListener(private val activity: CoDeliveryAddressBookActivity) :
    AddressBookAddPopup.Listener {
    override fun onAddAddress() {
        // A new address is picked on the map in normal selection mode.
        activity.mapAddressLauncher.launch(MapSelectorParams(MapSelectorType.Normal))
    }

    /**
     * Importing opens the history address screen.
     */
    override fun onImportAddress() {
        activity.startActivityLauncher.launch(
            Intent(
                activity,
                HistoryAddressImportActivity::class.java,
            ),
        )
    }
}
