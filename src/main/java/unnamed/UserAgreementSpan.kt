package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The 《用户服务协议》 link of the login agreement row: opens the user agreement page, as
 * PrivacyAgreementSpan opens the privacy policy.
 */
class UserAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        val params = hashMapOf("type" to "0")
        val request = PageRouter.build("/web/WebActivity")
        val bundle = Bundle()
        bundle.putString("url", "https://app.example/#/agreement/user")
        bundle.putSerializable("params", params)
        bundle.putBoolean("showTitleBar", true)
        bundle.putBoolean("showProgress", false)
        (request.withBundle(bundle) as PageRouter).navigate(null, null)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.bgColor = Color.WHITE
    }
}
