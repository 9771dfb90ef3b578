package com.rennovik.core.ui.scankit

import com.huawei.hms.hmsscankit.RemoteView
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * The scanner view on the app's main screen (no screen of the app shows it): a code read by the scanner
 * (given on this machine) reaches the view's listeners while the screen is resumed, and none once it is paused.
 */
@RunWith(RobolectricTestRunner::class)
class HmsScanViewTest {
    @Before
    fun start() = BackendSession.startApp()

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aScannedCodeReachesTheListenersOfAResumedScreen() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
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
