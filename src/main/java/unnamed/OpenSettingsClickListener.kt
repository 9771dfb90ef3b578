/*
 * Confirm handler for the permission popup. It opens the system details settings page for this
 * app, then launches LocationPermissionCoroutine with onGranted in the activity's lifecycle scope.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OpenSettingsClickListener(
    private val activity: FragmentActivity,
    private val onGranted: () -> Unit
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        val context = view.context
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.setData(Uri.fromParts("package", context.packageName, null))
            // NEW_TASK lets the start work from a view context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        activity.lifecycleScope.launch {
            LocationPermissionCoroutine(activity, onGranted)
        }
    }
}
