package com.rennovik.core.ui.popup

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.rennovik.core.ui.R
import com.rennovik.transport.mine.MineTab
import com.rennovik.transport.mine.SettingActivity
import com.rennovik.transport.mine.UpdateActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.net.URL
import java.time.Duration

/**
 * The settings' 检查更新 (from the Mine tab) with a newer version on the server: the update popup shows it; updating
 * hands the server's APK address to the system download manager and polls its progress, also while it reports
 * no size yet; a download it reports failed shows as a failed download.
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
        Screens.tap(MineTab.open("13900001202").binding!!.tvSetting)
        val setting = Screens.started(SettingActivity::class.java)
        BackendServer.setLatestVersion(60, "v2.2.0", 2)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        Screens.tap(setting.findViewById(com.transport.ym.personSide.R.id.rlUpdate))
        val decor = Screens.started(UpdateActivity::class.java).window.decorView
        BackendSession.await { decor.findViewById<View>(R.id.btnUpdate) != null }
        assertEquals("v2.2.0", decor.findViewById<TextView>(R.id.tvVersionName).text.toString())

        decor.findViewById<View>(R.id.btnUpdate).performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        BackendSession.await { downloads.requestCount == 1 }
        val request = shadowOf((0L..2L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals(256 * 1024, URL(request.uri.toString()).readBytes().size)
        // The download manager has no size for it yet: polling goes on; once it reports the download
        // failed, the popup shows a failed download, with the update buttons back.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, decor.findViewById<View>(R.id.progressLayout).visibility)
        request.status = DownloadManager.STATUS_FAILED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, decor.findViewById<View>(R.id.progressLayout).visibility)
        assertEquals(View.VISIBLE, decor.findViewById<View>(R.id.buttonLayout).visibility)
    }
}
