package com.rennovik.core.ui.popup

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.rennovik.core.ui.R
import com.rennovik.transport.mine.UpdateActivity
import com.transport.ym.personSide.BackendSession
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.net.URL

/**
 * 检查更新 with a newer version on the server: the update popup shows it; updating hands the server's
 * APK address to the system download manager and polls its progress; a download it reports without a
 * size fails the poll and shows as a failed download.
 */
@RunWith(RobolectricTestRunner::class)
class ApkUpdateTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @Test
    fun aNewerVersionIsOfferedAndItsDownloadStartedAndAFailureShown() {
        System.setProperty("shipper.baseUrl", BackendServer.baseUrl())
        BackendSession.logIn("13900001202")
        BackendServer.setLatestVersion(60, "v2.2.0", 2)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val decor = Robolectric.buildActivity(UpdateActivity::class.java).setup().get().window.decorView
        BackendSession.await { decor.findViewById<View>(R.id.btnUpdate) != null }
        assertEquals("v2.2.0", decor.findViewById<TextView>(R.id.tvVersionName).text.toString())

        decor.findViewById<View>(R.id.btnUpdate).performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        BackendSession.await { downloads.requestCount == 1 }
        val request = shadowOf((0L..2L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals(256 * 1024, URL(request.uri.toString()).readBytes().size)
        // The download manager has no size for it yet: the progress query fails, which the popup
        // shows as a failed download, with the update buttons back.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, decor.findViewById<View>(R.id.progressLayout).visibility)
        assertEquals(View.VISIBLE, decor.findViewById<View>(R.id.buttonLayout).visibility)
    }
}
