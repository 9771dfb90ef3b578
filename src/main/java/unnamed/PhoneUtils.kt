package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the dialer with a number filled in (ACTION_DIAL: nothing is dialed, no permission is needed). */
object PhoneUtils {
    /** A driver's number, from the screen that lists the driver. */
    @JvmStatic
    fun call(activity: Activity, phone: String) = AppUtils.callPhone(activity) { phone }

    /** From any context: NEW_TASK lets the dialer start when the context is not an activity. */
    @JvmStatic
    fun dial(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
