/*
 * Text watcher that forwards each changed text to the shipper info view model's updateInput and
 * leaves the before and after callbacks empty.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity

internal class ShipperInfoTextWatcher(private val activity: CoDeliveryShipperInfoActivity) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text is passed on as null, not as an empty string.
        activity.viewModel.updateInput(s?.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}
