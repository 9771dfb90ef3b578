package com.rennovik.transport.home

import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.rennovik.transport.home.activity.NearDriverMapActivity
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import unnamed.CurrentLocationFetcher

/**
 * Near drivers on the map: the drivers of the near list stand as markers, nearest first, and tapping one
 * shows its card.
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
    fun theNearDriversStandOnTheMapAndATappedOneShowsItsCard() {
        BackendSession.logIn("13900000084")
        // The device stands where driver 9002 is; the home screen stores the fix on start.
        System.setProperty(LocationClient.SETTING, "28.2100,112.9800")
        runBlocking { CurrentLocationFetcher.getCurrentLocation() }

        val activity = Robolectric.buildActivity(NearDriverMapActivity::class.java).setup().get()
        val map = activity.findViewById<MapView>(R.id.mapView)
        BackendSession.await { map.map.overlays.size == 3 }
        assertEquals(listOf("9002", "9001", "9003"), map.map.overlays.map { (it as Marker).extraInfo.getString("id") })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.clDriver).visibility)

        // The map is centred on the device, so the nearest driver's marker is in the middle.
        val x = map.width / 2f
        val y = map.height / 2f
        val now = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.findViewById<View>(R.id.clDriver).visibility == View.VISIBLE)
        assertEquals("李师傅", activity.findViewById<TextView>(R.id.tvDriverName).text.toString())
    }
}
