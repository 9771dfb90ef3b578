/*
 * Click handler that opens the phone dialer with a fixed number already entered, started from the
 * given activity with the new-task flag.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import com.rennovik.transport.mine.EnterpriseUseCarActivity

class DialClickListener(private val activity: EnterpriseUseCarActivity) : (@ParameterName(
    name = "it"
) View) -> Unit {
    override operator fun invoke(it: @ParameterName(name = "it") View) {
        // 打电话
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-000-0000"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
