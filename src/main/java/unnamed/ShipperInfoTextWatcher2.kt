/*
 * Sends each edit of the shipper-info text field to the view model as it happens. Only
 * onTextChanged does any work, and a null sequence is forwarded as null.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity

class ShipperInfoTextWatcher2(private val activity: CoDeliveryShipperInfoActivity) : TextWatcher {
    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        activity.viewModel.updateShipperInfo(sequence?.toString())
    }

    override fun afterTextChanged(editable: Editable?) {
    }

}
