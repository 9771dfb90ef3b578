/*
 * Clickable text span that opens the privacy agreement page in the web activity through
 * PageRouter. It is drawn in the paint's link color on a white background.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PrivacyAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        val params = hashMapOf("type" to "1")
        val request = PageRouter.build("/web/WebActivity")
        val bundle = Bundle()
        bundle.putString("url", "https://app.example/#/agreement/privacy")
        // The params map can be stored as Serializable because HashMap implements Serializable.
        bundle.putSerializable("params", params)
        bundle.putBoolean("showTitleBar", true)
        bundle.putBoolean("showProgress", false)
        (request.withBundle(bundle) as PageRouter).navigate(null, null)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        // Only color and background are set, so the default underline of ClickableSpan is not
        // applied here.
        ds.bgColor = Color.WHITE
    }

}
