/*
 * Drives the map address selector and the address search screen under Robolectric against a local
 * backend, and reads each screen's result back through the same contract that built its intent.
 * Each test first runs the androidx startup initializers, starts the server, points the app at its
 * URL and logs a user in, in that order. After that, typing and tapping go through two helpers
 * that move the main looper's clock past the screens' debounce and click guards. Waits use
 * BackendSession.await on what the views show, because geocoding and searches finish
 * asynchronously.
 */
package com.rennovik.transport.home

import android.app.Activity
import android.os.Looper.getMainLooper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.rennovik.transport.home.activity.AddressSearchActivity
import com.rennovik.transport.home.activity.MapAddressSelectorActivity
import com.rennovik.transport.home.adapter.SearchedAddressAdapter
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.MapSelectorType
import com.rennovik.transport.home.model.SearchAddressContract
import com.transport.ym.personSide.BackendSession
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
import java.time.Duration

/**
 * Picking an address: on the map selector, the map's centre gives the address (the stand-in's reverse
 * geocoder) and confirming with a contact returns it to the caller; on the search screen, a keyword gives
 * the stand-in's places and the picked one is returned, an empty keyword shows no suggestions.
 */
@RunWith(RobolectricTestRunner::class)
class MapAddressPickTest {
    /**
     * A getter, so each read returns the application of the test that is running, not one captured
     * when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Runs the startup initializers under the app's authority before any activity is built, so
        // anything they set up is ready when the screens start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.transport.ym.personSide.androidx-startup")
        BackendServer.start(0)
        // Set after start because the URL is only known once the server is listening; the app's
        // requests then go to this server.
        System.setProperty("shipper.baseUrl", BackendServer.baseUrl())
        // Logs a fixed test user in before any screen makes requests.
        BackendSession.logIn("13900000081")
    }

    /**
     * Stops the server after every test, so each test's start() begins with a fresh one.
     */
    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theMapCentreGivesTheAddressAndConfirmReturnsItWithItsContact() {
        // The Load type makes the selector pick a load address, which is why it starts at the
        // device's position.
        val intent = MapAddressContract().createIntent(app, MapSelectorParams(MapSelectorType.Load))
        val activity = Robolectric.buildActivity(MapAddressSelectorActivity::class.java, intent).setup().get()
        val address = activity.findViewById<TextView>(R.id.tvAddress)
        // A load address starts at the device's position.
        BackendSession.await { !address.text.isNullOrEmpty() }

        // Moving the map's centre makes the screen look up the address at the new point; the wait
        // passes only when tvAddress shows that place.
        activity.findViewById<MapView>(R.id.mapView).map.setMapStatus(MapStatusUpdateFactory.newLatLng(LatLng(28.1915, 112.9634)))
        BackendSession.await { address.text?.toString() == "橘子洲" }

        // Confirm checks the contact in order: an empty phone gives "请填写联系电话", a ten-digit phone
        // gives "请输入正确联系电话", and in both cases the screen stays open.
        val confirm = activity.findViewById<TextView>(R.id.btnMapAddressConfirm)
        activity.findViewById<EditText>(R.id.etContactsName).setText("赵六")
        tap(confirm)
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.etPhoneNumber).setText("1390000008")
        tap(confirm)
        assertEquals("请输入正确联系电话", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // An eleven-digit phone passes the check, so this confirm finishes the activity with its
        // result.
        activity.findViewById<EditText>(R.id.etPhoneNumber).setText("13900000082")
        tap(confirm)
        assertTrue(activity.isFinishing)
        // parseResult reads the code and intent the activity set; the !! fails the test if no
        // address came back.
        val picked = MapAddressContract().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)!!
        assertEquals("橘子洲", picked.location!!.addressName)
        assertEquals(28.1915, picked.location!!.lat, 1e-6)
        assertEquals("赵六", picked.contacts!!.name)
        assertEquals("13900000082", picked.contacts!!.phoneNumber)
    }

    @Test
    fun aKeywordListsThePlacesAndThePickedOneIsReturned() {
        // The search screen takes no input, so null is passed.
        val intent = SearchAddressContract().createIntent(app, null)
        val activity = Robolectric.buildActivity(AddressSearchActivity::class.java, intent).setup().get()
        val key = activity.findViewById<EditText>(R.id.etSearchKey)
        val list = activity.findViewById<RecyclerView>(R.id.rvSearchedAddress)
        // A lambda, so each call reads the adapter's current list rather than the list as it was
        // when the screen opened.
        val shown = { (list.adapter as SearchedAddressAdapter).currentList }

        type(key, "物流园")
        BackendSession.await { shown().size == 2 }
        assertEquals(listOf("金霞物流园", "霞凝港物流园"), shown().map { it.addressName })

        type(key, "")
        // No suggestions for an empty keyword: at most the current position, when one is known.
        BackendSession.await { shown().all { it.isCurrentLocation } }

        type(key, "橘子洲")
        // Also waits for the row's view holder, which stays null until the list has laid the row
        // out, so the click below has a view to hit.
        BackendSession.await { shown().size == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = SearchAddressContract().parseResult(Activity.RESULT_OK, shadowOf(activity).resultIntent)!!
        assertEquals("橘子洲", picked.location!!.addressName)
        assertEquals(112.9634, picked.location!!.lng, 1e-6)
    }

    /** Types into the field and lets the search's 300 ms pause pass. */
    private fun type(field: EditText, text: String) {
        // Advancing the main looper by 300 ms runs the search that the text change scheduled.
        field.setText(text)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Clicks past the app's one-second guard against repeated clicks. */
    private fun tap(view: TextView) {
        // Sleeps a real second and also advances the looper's clock by a second, so the guard sees
        // a second passed on whichever clock it reads.
        Thread.sleep(1000)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000))
        view.performClick()
        // Runs what the click posted, such as the toast or the finish, before the caller asserts
        // on it.
        shadowOf(getMainLooper()).idle()
    }
}
