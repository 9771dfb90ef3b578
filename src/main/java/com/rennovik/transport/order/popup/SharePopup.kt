/*
 * A bottom sheet with two ways to share. One sends a fixed link as plain text through the system
 * chooser; the other sends a WeChat webpage message titled with the constructor's title and using
 * the app icon as thumbnail. Launcher.show builds the popup at screen width and shows it, and
 * onCreate binds the layout and routes each button to its action. The close button and both share
 * actions end by dismissing the popup.
 */
package com.rennovik.transport.order.popup

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import com.rennovik.transport.order.R
import com.rennovik.transport.order.databinding.OrderBottomShareBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.screenWidth
import unnamed.setOnSingleClickListener

class SharePopup(context: Context, val title: String) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.order_bottom_share

    object Launcher {
        fun show(context: Context, title: String) {
            XPopup.Builder(context)
                .maxWidth(context.screenWidth)
                .asCustom(SharePopup(context, title))
                .show()
        }
    }

    override fun onCreate() {
        val binding = OrderBottomShareBinding.bind(popupImplView)

        // Only the close button uses the single-click listener; the two share buttons use plain
        // click listeners.
        binding.tvClose.setOnSingleClickListener { onCloseClicked() }
        binding.shareWeixin.setOnClickListener { shareToWeixin() }
        binding.shareCopyLink.setOnClickListener { copyLink() }
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    fun copyLink() {
        // Sends the link as plain text through the system chooser, so the user picks any app that
        // accepts text.
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "http://qrcode.transport.example/h5/about/app_new.html")
            type = "text/plain"
        }
        context.startActivity(Intent.createChooser(shareIntent, "快运通"))
        dismiss()
    }

    internal fun shareToWeixin() {
        // The launcher icon is turned into a bitmap before the install check, and is later blended
        // onto white for the thumbnail.
        val drawable = context.packageManager.getApplicationIcon(context.applicationInfo)
        val bmp: Bitmap? = drawable.toBitmap()
        val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        // When WeChat is not installed only a toast is shown, and the popup is still dismissed
        // below.
        if (wxApi.isWXAppInstalled().not()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show()
        } else {
            val url = "http://qrcode.transport.example/h5/about/app_new.html"
            val webpage = WXWebpageObject().apply {
                webpageUrl = url
            }
            val msg = WXMediaMessage(webpage).apply {
                title = this@SharePopup.title
                description = "我在快运通下了一单，订单行程分享给您，快来查看吧！"
                val bmpNew = bitmap2AlphaWhite(bmp)
                setThumbImage(bmpNew)
            }

            val req = SendMessageToWX.Req().apply {
                transaction = "webpage"
                message = msg
                // WXSceneSession sends the message to a chat rather than to moments or favourites.
                scene = SendMessageToWX.Req.WXSceneSession
            }

            wxApi.sendReq(req) //调起微信分享
        }
        dismiss()
    }

    // Blends every pixel onto a white background so transparent areas turn white.
    private fun bitmap2AlphaWhite(bitmap: Bitmap?): Bitmap? {
        // Null input yields null, so the message then gets a null thumbnail.
        if (bitmap == null) {
            return null
        }
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        var index = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = bitmap.getPixel(x, y)
                val alpha = Color.alpha(pixel)
                // Each channel is blended over white as c*a/255 + (255 - a). For example, a=0
                // gives 255 (white), a=255 keeps c, and a=128 with c=0 gives 127, since integer
                // division rounds down.
                val red = minOf(Color.red(pixel) * alpha / 255 + 255 - alpha, 255)
                val green = minOf(Color.green(pixel) * alpha / 255 + 255 - alpha, 255)
                val blue = minOf(Color.blue(pixel) * alpha / 255 + 255 - alpha, 255)
                // Color.rgb makes every output pixel fully opaque.
                pixels[index] = Color.rgb(red, green, blue)
                index++
            }
        }
        // Returns a new ARGB_8888 bitmap built from the array, leaving the input bitmap unchanged.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
