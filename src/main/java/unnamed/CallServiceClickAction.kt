/*
 * Opens the phone dialer with a fixed service number when a view on the enterprise car-use screen
 * is clicked.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.rennovik.transport.mine.EnterpriseUseCarActivity

class CallServiceClickAction(
    private val activity: EnterpriseUseCarActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val context: Context = activity
        // ACTION_DIAL only fills in the number, and the user still has to place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
