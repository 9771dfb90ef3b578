/*
 * Reaches the co-delivery address book through the user's taps: the 专线共配 tab, the fleet selector,
 * the shipper info screen and its sender address row. Each screen opened for a result is built
 * with Robolectric from the intent its host started, then driven. Its result code and data are
 * then handed back to the host with receiveResult, with the looper idled around that step. In the
 * book, the right title switches to the 零担 lines. Picking the expected company's line must finish
 * the book and set the shipper info view model's sender to that company's name, phone, address and
 * coordinates, with home pickup as the service.
 */
package com.rennovik.transport.home

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity
import com.rennovik.transport.home.activity.CoDeliveryFleetSelectorActivity
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.model.SenderService
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.idle
import com.transport.ym.personSide.Screens.layout
import com.transport.ym.personSide.Screens.tap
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
import org.robolectric.shadows.ShadowActivity.IntentForResult
import stubs.backend.BackendServer

/**
 * The less-than-truckload lines in the co-delivery address book, as a user reaches them: Home tab, 专线共配,
 * a fleet, shipper info, its sender address row; the book's 零担 shows the lines from the backend, and
 * ordering from one makes its company address the sender's.
 */
@RunWith(RobolectricTestRunner::class)
class LessThanTruckloadTest {
    @Before
    fun start() {
        BackendSession.startApp()
        // Login happens in setup, so the user is stored before MainActivity is built.
        BackendSession.logIn("13900000771")
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun orderingFromALineMakesItsAddressTheSenders() {
        val (main, page) = openPage()
        tap(page.binding!!.flCoDeliveryTransportType)
        answer(main, CoDeliveryFleetSelectorActivity::class.java) { selector ->
            val list = selector.findViewById<RecyclerView>(R.id.rvFleet)
            // Fleet rows arrive from the backend after the selector opens, so the test waits for
            // the first one.
            BackendSession.await { list.findViewById<View>(R.id.llCoDeliveryFleet) != null }
            // findViewById returns the first matching row, so the first listed fleet is the one
            // picked.
            tap(list.findViewById(R.id.llCoDeliveryFleet))
            tap(selector.findViewById(R.id.btnConfirmFleet))
        }
        // The fleet must be on the order before the shipper info row is tapped.
        BackendSession.await { page.viewModel.orderFlow.value.fleet != null }
        tap(page.binding!!.llCoDeliveryShipperInfo)
        // Shipper info is built but not answered, because it stays open as the host of the address
        // book.
        val ship = started(main, CoDeliveryShipperInfoActivity::class.java).second
        val vm = ship.viewModel
        // Collection points must load before the sender row is tapped.
        BackendSession.await { vm.collectionPointsState.value != null }

        tap(ship.binding.llSenderAddress)
        answer(ship, CoDeliveryAddressBookActivity::class.java) { book ->
            tap(book.binding.titleLayout.righrTitle)
            assertEquals(View.GONE, book.binding.llSensitiveSwitch.visibility)
            var line: View? = null
            BackendSession.await {
                // Layout is forced on each pass so that the RecyclerView binds its rows.
                layout(book.window.decorView)
                val list = book.findViewById<RecyclerView>(R.id.rvLessThanTruckload)
                // The list may be null until its view exists, and let keeps the await polling
                // until it does.
                line = list?.let { (0 until it.childCount).map(it::getChildAt) }
                    ?.firstOrNull { it.findViewById<TextView>(R.id.tvCompanyName).text.toString() == "顺达物流" }
                line != null
            }
            assertEquals("长沙市雨花区物流园", line!!.findViewById<TextView>(R.id.tvDetailAddress).text.toString())
            tap(line!!.findViewById(R.id.btnResultAddress))
            // The book finishes as soon as the line's button is tapped, with no confirm step.
            assertTrue(book.isFinishing)
        }
        // This is read after answer has passed the book's result to the shipper screen.
        val sender = vm.shipperInfoState.value.sender
        assertTrue(sender.senderService is SenderService.HomePickup)
        // The coordinates are compared as Doubles inside the list, so they must match exactly.
        assertEquals(listOf("顺达物流", "073100000601", "长沙市雨花区物流园", 28.15, 113.03),
            listOf(sender.shipperName, sender.contactPhone, sender.addressDetail, sender.lat, sender.lon))
        assertEquals("长沙市雨花区物流园", ship.binding.tvSenderAddressDetail.text.toString())
    }

    /** The Home tab's 专线共配 page, opened by tapping its tab. */
    private fun openPage(): Pair<MainActivity, CoDeliveryFragment> {
        // Location permissions are granted before MainActivity is built, so its setup sees them.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main activity's first fragment is taken to be the Home tab's HomeFragment.
        val home = main.supportFragmentManager.fragments.first() as HomeFragment
        var tab: View? = null
        // Layout is forced so that the tab views exist before the search.
        BackendSession.await { layout(main.window.decorView); tab = textView(home.requireView(), "专线共配"); tab != null }
        tap(tab!!)
        var page: CoDeliveryFragment? = null
        BackendSession.await {
            layout(main.window.decorView)
            // The page is found among the Home fragment's children once its view has been created.
            page = home.childFragmentManager.fragments.firstOrNull { it is CoDeliveryFragment } as CoDeliveryFragment?
            page?.view != null
        }
        return main to page!!
    }

    /** The screen [host] started for a result, built from the intent it started. */
    private fun <T : Activity> started(host: Activity, screen: Class<T>): Pair<IntentForResult, T> {
        var request: IntentForResult? = null
        // Polls until the host has a pending start-for-result request, which the shadow hands out
        // once.
        BackendSession.await { shadowOf(host).nextStartedActivityForResult?.also { request = it } != null }
        // Fails the test if the host started a different screen.
        assertEquals(screen.name, request!!.intent.component!!.className)
        return request!! to Robolectric.buildActivity(screen, request!!.intent).setup().get()
    }

    /** Builds the screen [host] started for a result, lets [fill] work it, and hands its result back. */
    private fun <T : Activity> answer(host: Activity, screen: Class<T>, fill: (T) -> Unit) {
        val (request, sub) = started(host, screen)
        fill(sub)
        idle()
        // The result goes back under the request's own intent, so it is delivered to the host's
        // launcher for that request.
        shadowOf(host).receiveResult(request.intent, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        idle()
    }

    private fun textView(root: View, text: String): View? = when {
        // Unlike HomeTab.textOrNull, this ignores visibility and needs an exact text match.
        root is TextView && root.text.toString() == text -> root
        // Children are searched last-added first, so a view added later wins over an earlier one
        // with the same text.
        root is ViewGroup -> (root.childCount - 1 downTo 0).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }
}
