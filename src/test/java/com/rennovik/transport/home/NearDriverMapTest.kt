package com.rennovik.transport.home

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.rennovik.transport.home.activity.NearDriverMapActivity
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import unnamed.CurrentLocationFetcher

/**
 * Near drivers from the whole-truck page's 附近司机: the drivers of the near list stand on the map as markers,
 * nearest first, and the refresh button loads them anew; a tapped one shows its card, and the driver chosen there becomes the page's transport.
 */
@RunWith(RobolectricTestRunner::class)
class NearDriverMapTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() {
        System.clearProperty(LocationClient.SETTING)
        runBlocking { CurrentLocationFetcher.getCurrentLocation() } // the stored fix back at the default position
        BackendServer.stop()
    }

    @Test
    fun theNearDriversStandOnTheMapAndTheChosenOneGoesOnTheOrder() {
        BackendSession.logIn("13900000084")
        // The device stands where driver 9002 is; the home screen stores the fix on start.
        System.setProperty(LocationClient.SETTING, "28.2100,112.9800")
        val (main, page) = HomeTab.open(CargoOrderFragment::class.java)

        Screens.tap(page.binding!!.tcOptionFavDriver)
        HomeTab.answer(main, NearDriverMapActivity::class.java) { activity ->
            val map = activity.findViewById<MapView>(R.id.mapView)
            BackendSession.await { map.map.overlays.size == 3 }
            assertEquals(listOf("9002", "9001", "9003"), map.map.overlays.map { (it as Marker).extraInfo.getString("id") })
            // The device moves away and back: each tap on refresh loads the drivers near the new fix, nearest first.
            for ((fix, nearest) in listOf("30.5900,114.3000" to "9003", "28.2100,112.9800" to "9002")) {
                System.setProperty(LocationClient.SETTING, fix)
                runBlocking { CurrentLocationFetcher.getCurrentLocation() }
                Screens.tap(activity.findViewById(R.id.ivRefreshDriver))
                BackendSession.await { (map.map.overlays.first() as Marker).extraInfo.getString("id") == nearest }
            }
            // The map is centred on the device, so the nearest driver's marker is in the middle.
            val now = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                map.dispatchTouchEvent(MotionEvent.obtain(now, now, action, map.width / 2f, map.height / 2f, 0))
            Screens.idle()
            assertEquals("李师傅", activity.findViewById<TextView>(R.id.tvDriverName).text.toString())
            assertTrue("车厢长宽高1.8*1.3*1.1m" in activity.findViewById<TextView>(R.id.tvConfig).text) // his car type's size
            Screens.tap(activity.findViewById(R.id.tvChooseDriver))
        }
        BackendSession.await { page.binding!!.tvTransportTypeName.text.toString() == "李师傅" }
    }
}
