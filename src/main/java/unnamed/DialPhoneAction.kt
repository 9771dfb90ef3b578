/*
 * Click handler that opens the dialer with the fixed service number already filled in. ACTION_DIAL
 * only shows the number, so the user still has to confirm the call.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity

class DialPhoneAction(
    private val activity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$SERVICE_PHONE"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    companion object {
        private const val SERVICE_PHONE = "4001234567"
    }
}
