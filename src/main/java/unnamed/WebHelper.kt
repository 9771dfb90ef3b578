/*
 * Opens web pages through a router request and copies the cached login token into the web view's
 * cookie store.
 */
package unnamed

import android.os.Bundle
import com.tencent.smtt.sdk.CookieManager

object WebHelper {

    @JvmStatic
    fun openWebPage(url: String) {
        val showTitleBar = true // 默认显示标题栏
        val builder = DRouterRequest.build("/web/WebActivity")
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putSerializable("params", null)
        bundle.putBoolean("showTitleBar", showTitleBar)
        bundle.putBoolean("showProgress", false)
        (builder.withExtras(bundle) as DRouterRequest).navigate(null, null)
    }

    suspend fun configureCookies() {

        // Nothing happens when no token is cached. Otherwise a token cookie is set for the fixed
        // site URL.
        LoginCache.getToken()?.let {
            val cookies = arrayOf<Pair<String, String>>("token" to it)
            val cookieManager = CookieManager.getInstance()
            // Cookies are accepted first so that the setCookie calls below take effect.
            cookieManager.setAcceptCookie(true)
            val url = "https://owner.freight.example/#/"
            for ((key, value) in cookies) {
                cookieManager.setCookie(url, "$key=$value")
            }
            // Flushing writes the cookies to persistent storage right away instead of waiting for
            // the manager's own sync.
            cookieManager.flush()
        }
    }
}
