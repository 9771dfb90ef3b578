/*
 * Builds and shows two popups. One is a screen-wide confirmation that opens the phone dialer with
 * a given number. The other is a full-screen viewer for one image, tied to a source ImageView.
 */
@file:JvmName("PopupUtilsKt")

package unnamed

import com.lxj.xpopup.core.PopupInfo
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.lxj.xpopup.core.ImageViewerPopupView

fun showCallDialog(context: Context, phoneNumber: String) {
    val builder = ConfirmPopupBuilder().apply {
        content = "您确认要拨打电话${phoneNumber}?"
        confirmText = "确定"
        onConfirm = {
            it.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).apply {
                // NEW_TASK lets the popup's context start the activity even when that context is
                // not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
        cancelText = "取消"
    }
    val popupSettings = PopupInfo().apply {
        // The popup spans the full screen width.
        popupWidth = context.screenWidth
    }
    ConfirmPopupView(context, builder).apply {
        popupInfo = popupSettings
    }.show()
}

fun showImagePreview(
    context: AppSmartActivity,
    url: String?,
    source: ImageView?,
    @DrawableRes placeholderId: Int,
    onUpdate: Any? = null
) {
    val popupSettings = PopupInfo().apply {
        fullScreen = true
    }
    // The background and indicator colors are parsed from the same hex value on every call.
    val bgcolor = Color.parseColor("#979797")
    val indicatorColor = Color.parseColor("#979797")
    val shadowColor = Color.BLACK
    // The placeholder drawable is installed below as the viewer's source-view update listener.
    val placeholder = PlaceholderDrawable(placeholderId)
    ImageViewerPopupView(context).apply {
        setSingleSrcView(source, url)
        M = false
        H = bgcolor
        I = indicatorColor
        J = 0
        K = false
        O = shadowColor
        srcViewUpdateListener = placeholder
        // onUpdate is passed through untouched and may be null.
        P = onUpdate
        popupInfo = popupSettings
    }.show()
}
