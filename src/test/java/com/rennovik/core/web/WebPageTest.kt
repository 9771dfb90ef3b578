package com.rennovik.core.web

import android.content.Intent
import android.os.Looper
import com.rennovik.core.web.jsbridge.JsCommandInterface
import com.rennovik.core.web.x5.X5WebView
import com.rennovik.transport.mine.MineTab
import com.tencent.smtt.sdk.CookieManager
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import unnamed.LoginCache
import kotlin.concurrent.thread

/**
 * A web page as the Mine tab's 常见问题 opens it: the platform's page (which nothing here serves; the engine only
 * takes its address) is loaded into the web engine, the user's token is in the engine's cookies for the pages'
 * host, and the page's bridge calls are answered on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Before
    fun start() = BackendSession.startApp()

    @After
    fun stop() {
        MineTab.close()
        BackendServer.stop()
    }

    @Test
    fun aPageGetsTheTokenAndItsBridgeCallClosesTheScreen() {
        val mine = MineTab.open("13900001303")
        val token = runBlocking { LoginCache.getToken() }!!
        Screens.tap(mine.binding!!.tvProblem)
        val web = Screens.started(WebActivity::class.java)
        val webView = web.findViewById<X5WebView>(R.id.webView)
        assertEquals("https://owner.transport.example/#/commonProblem", shadowOf(webView).lastLoadedUrl)
        BackendSession.await {
            CookieManager.getInstance().getCookie("https://owner.freight.example/")?.contains("token=$token") == true
        }

        // The page calls the bridge object on the web engine's thread, as window.android.sendCommand(...).
        val bridge = shadowOf(webView).getJavascriptInterface(JsCommandInterface.NAME) as JsCommandInterface
        thread { bridge.sendCommand("unknownAction", "{}") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(web.isFinishing)
        thread { bridge.sendCommand("agreementContentBack", "{}") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.isFinishing)
    }

    @Test
    fun aPictureTheServerDoesNotHaveIsReportedAsNotSaved() {
        Screens.tap(MineTab.open("13900001305").binding!!.tvProblem)
        val webView = Screens.started(WebActivity::class.java).findViewById<X5WebView>(R.id.webView)
        val bridge = shadowOf(webView).getJavascriptInterface(JsCommandInterface.NAME) as JsCommandInterface
        thread { bridge.sendCommand("downloadPic", """{"picId":"${BackendServer.baseUrl()}resource/file/getPicture/none.jpg"}""") }.join()
        BackendSession.await { ShadowToast.getTextOfLatestToast() == "保存失败！" }
    }

    @Test
    fun aPageWithoutAnAddressClosesAtOnce() {
        val web = Robolectric.buildActivity(WebActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)).setup().get()
        assertTrue(web.isFinishing)
    }
}
