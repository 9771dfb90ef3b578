/*
 * Seeds two saved addresses for one user through the API, then drives the common address screen
 * against the stub backend. The test waits on the rendered row names, types a keyword into the
 * search field and taps the single remaining row. It then reads the activity's result back through
 * CommonAddressContract and checks the address name and contact phone it carries.
 */
package com.rennovik.transport.home

import android.app.Activity
import android.os.Looper.getMainLooper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.activity.CommonAddressActivity
import com.rennovik.transport.home.model.CoDeliveryAddressBookSaveRequestBean
import com.rennovik.transport.home.model.CommonAddressContract
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Using a common address: the common address screen lists the saved addresses, a keyword narrows them,
 * and the tapped one goes back to the caller with its contact.
 */
@RunWith(RobolectricTestRunner::class)
class CommonAddressTest {
    @Before
    fun start() {
        // Runs before each test, so every test starts its own app session.
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aSavedAddressIsListedFoundByKeywordAndUsed() {
        // Logging in returns the API client that seeds this user's address book.
        val api = BackendSession.logIn("13900000085")
        // runBlocking makes both saves finish before the activity is built, so its first list load
        // already holds them.
        runBlocking {
            api.postWithBody("resource/addressBook/owner/save", null, CoDeliveryAddressBookSaveRequestBean("五一广场", "五一大道1号",
                "五一广场", "3号门", "王五", "13900000086", "28.196", "112.977"))
            api.postWithBody("resource/addressBook/owner/save", null, CoDeliveryAddressBookSaveRequestBean("橘子洲", "橘子洲头",
                "橘子洲", null, "赵六", "13900000087", "28.182", "112.962"))
        }

        // setup() takes the activity through create, start and resume before any view is read.
        val activity = Robolectric.buildActivity(CommonAddressActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCommonAddress)
        // Only attached rows are read, and a row without a tvName is skipped rather than failing.
        // The lambda re-reads on every call, so await always sees fresh rows.
        val names = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvName)?.text?.toString() } }
        // The names are sorted because this test does not check the list's order.
        BackendSession.await { names().sorted() == listOf("王五", "赵六") }

        // The keyword matches only the second entry, so the list must narrow to one row.
        activity.findViewById<EditText>(R.id.etCommonAddressSearch).setText("橘子")
        BackendSession.await { names() == listOf("赵六") }
        list.getChildAt(0).performClick()
        // Idling the main looper runs the work the click posted, which sets the result before it
        // is read.
        shadowOf(getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result is parsed the way a caller would parse it, and !! fails the test if no
        // address came back.
        val used = CommonAddressContract().parseResult(Activity.RESULT_OK, shadowOf(activity).resultIntent)!!
        assertEquals("橘子洲", used.location!!.addressName)
        assertEquals("13900000087", used.contacts!!.phoneNumber)
    }
}
