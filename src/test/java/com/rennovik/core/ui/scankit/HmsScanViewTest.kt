package com.rennovik.core.ui.scankit

import android.content.Intent
import androidx.startup.InitializationProvider
import com.huawei.hms.hmsscankit.RemoteView
import com.rennovik.core.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The scanner view on a screen of the app: a code read by the scanner (given on this machine) reaches
 * the view's listeners while the screen is resumed, and none once it is paused.
 */
@RunWith(RobolectricTestRunner::class)
class HmsScanViewTest {
    @Before
    fun initializers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.transport.ym.personSide.androidx-startup")
    }

    @Test
    fun aScannedCodeReachesTheListenersOfAResumedScreen() {
        val screen = Robolectric.buildActivity(WebActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            WebActivity::class.java).putExtra("url", "https://owner.transport.example/#/")).setup()
        val view = HmsScanView(screen.get())
        screen.get().setContentView(view)
        var scans = 0
        view.listeners += HmsScanView.ScanListener { scans++ }

        RemoteView.scan("DH2023020600000010")
        assertEquals(1, scans)
        screen.pause()
        RemoteView.scan("DH2023020600000010")
        assertEquals(1, scans)
    }
}
