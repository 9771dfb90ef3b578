package com.rennovik.core.ui.popup

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import com.rennovik.core.ui.R
import com.rennovik.transport.mine.UpdateActivity
import com.transport.ym.personSide.BackendSession
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.net.URL
import java.time.Duration

/**
 * 检查更新 with a newer version on the server: the update popup shows it; updating hands the server's
 * APK to the system download manager and shows its progress until the download completes.
 */
@RunWith(RobolectricTestRunner::class)
class ApkUpdateTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { BackendServer.start(0) }
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.transport.ym.personSide.androidx-startup")
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.transport.ym.personSide.chuck.provider")
    }

    @Test
    fun aNewerVersionIsOfferedAndItsApkDownloadedWithProgress() {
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
        val request = (0L..2L).firstNotNullOf { downloads.getRequest(it) }.let { shadowOf(it) }
        // The device's download manager fetches the file; here the test does, from the backend stand-in.
        val apk = URL(request.uri.toString()).readBytes()
        request.totalSize = apk.size.toLong()
        request.bytesSoFar = apk.size / 4L
        request.status = DownloadManager.STATUS_RUNNING
        val progress = decor.findViewById<TextView>(R.id.tvProgress)
        awaitWithClock { progress.text.toString() == "${apk.size / 4 * 100 / apk.size}%" }
        assertEquals(View.VISIBLE, decor.findViewById<View>(R.id.progressLayout).visibility)

        request.bytesSoFar = apk.size.toLong()
        request.status = DownloadManager.STATUS_SUCCESSFUL
        awaitWithClock { progress.text.toString() == "100%" }
    }

    /** As BackendSession.await, letting the main looper's clock run (the download is polled every 500 ms). */
    private fun awaitWithClock(done: () -> Boolean) = BackendSession.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        done()
    }
}
