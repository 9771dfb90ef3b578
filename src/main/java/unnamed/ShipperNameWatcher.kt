package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity

class ShipperNameWatcher(
    private val activity: CoDeliveryShipperInfoActivity
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Sends the sender name on every edit; a null sequence sends an empty name.
        activity.viewModel.updateSenderName(sequence?.toString().orEmpty())
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
