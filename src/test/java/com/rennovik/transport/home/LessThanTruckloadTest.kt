package com.rennovik.transport.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity
import com.rennovik.transport.home.model.AddressBookType
import com.rennovik.transport.home.model.CoDeliveryAddressBookContract
import com.transport.ym.personSide.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The less-than-truckload lines in the co-delivery address book, opened as the shipper info screen opens it
 * for a result: 零担 shows the lines from the backend, and ordering from one returns its company address.
 */
@RunWith(RobolectricTestRunner::class)
class LessThanTruckloadTest {
    @Before
    fun start() {
        BackendSession.startApp()
        BackendSession.logIn("13900000771")
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun orderingFromALineReturnsItsAddress() {
        val contract = CoDeliveryAddressBookContract()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), AddressBookType.StartAddress)
        val book = Robolectric.buildActivity(CoDeliveryAddressBookActivity::class.java, intent).setup().get()
        tap(book.binding.titleLayout.righrTitle)
        idle()
        assertEquals(View.GONE, book.binding.llSensitiveSwitch.visibility)

        var line: View? = null
        BackendSession.await {
            layout(book)
            val list = book.findViewById<RecyclerView>(R.id.rvLessThanTruckload)
            line = list?.let { (0 until it.childCount).map(it::getChildAt) }
                ?.firstOrNull { it.findViewById<TextView>(R.id.tvCompanyName).text.toString() == "顺达物流" }
            line != null
        }
        assertEquals("长沙市雨花区物流园", line!!.findViewById<TextView>(R.id.tvDetailAddress).text.toString())
        tap(line!!.findViewById(R.id.btnResultAddress))
        idle()

        assertTrue(book.isFinishing)
        val address = contract.parseResult(shadowOf(book).resultCode, shadowOf(book).resultIntent)!!
        assertEquals(listOf("顺达物流", "073100000601", "长沙市雨花区物流园", 28.15, 113.03),
            listOf(address.name, address.phone, address.addressDetail, address.lat, address.lon))
    }

    private fun layout(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    /** A tap as a user makes it, a second or more after the last one (the app's clicks drop quicker repeats). */
    private fun tap(view: View) {
        view.setTag(com.rennovik.core.root.R.id.v_last_click_time, null)
        view.performClick()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
