/*
 * Checks fine-location permission once the activity is resumed. Toggle.Off runs onGranted right
 * away. Toggle.On shows a full-width confirm popup whose confirm action opens the settings page
 * and hands onGranted on to OpenSettingsClickListener.
 */
package unnamed

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.whenResumed
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

suspend fun ensureLocationPermission(activity: FragmentActivity, onGranted: () -> Unit) {
    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    // whenResumed suspends until the lifecycle is at least RESUMED, so the check runs only then.
    val permissionDeniedState = activity.whenResumed { ensurePermissions(activity, permissions) }
    // A result that is neither Off nor On does nothing.
    if (permissionDeniedState is Toggle.Off) {
        onGranted()
    } else if (permissionDeniedState is Toggle.On) {
        val config = ConfirmPopupBuilder()
        config.title = "提示"
        config.content = "未授予位置权限，将无法定位、查看地图，确认是否跳转到设置页面开启？"
        config.cancelText = "取消"
        config.confirmText = "确定"
        config.onConfirm = OpenSettingsClickListener(activity, onGranted)
        val popupInfo = PopupInfo()
        // The popup may be as wide as the screen.
        popupInfo.maxWidth = activity.getScreenWidth()
        val confirmPopupView: BasePopupView = ConfirmPopupView(activity, config)
        confirmPopupView.popupInfo = popupInfo
        confirmPopupView.show()
    }
}
