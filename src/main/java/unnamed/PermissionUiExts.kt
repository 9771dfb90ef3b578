/*
 * Requests fine location permission once the fragment is resumed and branches on the Toggle state
 * that comes back. Off runs the action at once. On shows a confirm popup that opens this app's
 * system settings page and then runs the action. Any other state does nothing. hasPermissions is a
 * separate all-granted check over a set of permissions.
 */
package unnamed

import com.lxj.xpopup.core.PopupInfo
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch

fun ensureLocationPermission(
    fragment: Fragment,
    action: () -> Unit,
) {
    fragment.lifecycleScope.launch {
        val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION")
        // whenResumed suspends until the fragment is resumed, so the request only runs with an
        // activity attached.
        val state = fragment.whenResumed { ensurePermissions(fragment.requireActivity(), permissions) }
        if (state is Toggle.Off) action()
        // If the fragment has lost its activity by now, no popup is shown and the action is never
        // run.
        if (state is Toggle.On) fragment.activity?.run {
            val builder = ConfirmPopupBuilder().apply {
                title = "提示"
                content = "未授予位置权限，将无法定位、查看地图，确认是否跳转到设置页面开启？"
                cancelText = "取消"
                confirmText = "确定"
                // Confirming always runs the action after trying to open settings, whether or not
                // the permission has been granted by then.
                onConfirm = {
                    val context = it.context
                    try {
                        Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", it.context.packageName, null)
                            // The new-task flag lets the popup's context start the activity even
                            // if that context is not itself an activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }.let(context::startActivity)
                    } catch (e: Exception) {
                        // If settings cannot be opened, the error is only printed, and the action
                        // below still runs.
                        e.printStackTrace()
                    }

                    fragment.lifecycleScope.launch {
                        action()
                    }
                }
            }
            // The popup is sized to the full screen width.
            val info = PopupInfo().apply { popupWidth = this@run.screenWidth }
            val popupView: BasePopupView = ConfirmPopupView(this, builder)
            popupView.popupInfo = info
            popupView.show()
        }
    }
}

fun ContextWrapper.hasPermissions(vararg permissions: String): Boolean {
    // all returns true for an empty permission list.
    return permissions.all { ContextCompat.checkSelfPermission(this, it) == PERMISSION_GRANTED }
}
