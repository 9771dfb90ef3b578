/*
 * Click handler that opens this app's details page in system settings, started for a result with
 * request code 99; any exception from building or starting the intent is printed and swallowed.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.rennovik.transport.commonly.activity.PickCityActivity

class OpenAppSettingsListener(private val activity: PickCityActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivityForResult(intent, 99)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
