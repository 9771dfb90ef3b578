/*
 * Places a whole-truck order through the screens, then reads it back from the stub server to check
 * what was saved. The test finds the cargo page on the home tab, answers the map picker for both
 * addresses and goes through the carry-fee screen. It then reserves a time on the picker's wheels,
 * pays offline and takes the order number from the success screen. Results of screens started for
 * a result are handed back by hand through the main activity's shadow. Each asynchronous step
 * waits in BackendSession.await, whose block lays out or idles before checking.
 */
package com.rennovik.transport.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity
import com.rennovik.transport.home.activity.OfflineOrderSuccessActivity
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.home.model.ExtraCarryService
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.awaitStarted
import com.transport.ym.personSide.Screens.idle
import com.transport.ym.personSide.Screens.layout
import com.transport.ym.personSide.Screens.started
import com.transport.ym.personSide.Screens.tap
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import stubs.backend.BackendServer
import unnamed.HttpClient

/**
 * The whole-truck page's platform-standard carry service (its fee screen) and a reserved use-car time go into the saved order.
 */
@RunWith(RobolectricTestRunner::class)
class CargoOrderServicesTest {
    private lateinit var api: HttpClient
    /**
     * Kept so that stop() can pause, stop and destroy the main screen; it stays null if the test
     * fails before building it.
     */
    private var mainScreen: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        BackendSession.startApp()
        api = BackendSession.logIn("13900000781")
    }

    @After
    fun stop() {
        mainScreen?.pause()?.stop()?.destroy()
        BackendServer.stop()
        BackendServer.reset()
    }

    @Test
    fun theStandardCarryFeeAndTheReservedTimeAreSavedWithTheOrder() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen!!.get()
        val home = main.supportFragmentManager.fragments.first() as HomeFragment
        var found: CargoOrderFragment? = null
        // Each try lays out the decor view so that the home fragment's pages can be created; found
        // holds the CargoOrderFragment once its view exists.
        BackendSession.await {
            layout(main.window.decorView)
            found = home.childFragmentManager.fragments.firstOrNull { it is CargoOrderFragment } as CargoOrderFragment?
            found?.view != null
        }
        val page = found!!
        val binding = page.binding!!
        val order = { page.viewModel.uiState.value }
        BackendSession.await { order().currentCarType != null }
        pick(main, binding.routesGroup.findViewById(R.id.layoutLoadAddress), address(28.196, 112.977, "五一广场", "张三", "13900000781"))
        pick(main, binding.routesGroup.findViewById(R.id.tvAddUnloadAddress), address(28.182, 112.962, "橘子洲", "李四", "13900000782"))
        BackendSession.await { order().guidePrice != null }

        // The extra-service sheet's platform-standard carry opens the fee screen: the load address is on the third floor.
        tap(binding.tvExtraServiceContent)
        idle()
        // The extra-service sheet is a child fragment found by its tag; the idle above lets it be
        // shown before its view is read.
        val services = page.childFragmentManager.findFragmentByTag("ExtraServiceSelectorFragment")!!.requireView()
        var shownFee = ""
        through(main, services.findViewById(R.id.flCarryServiceStandard), CarryServiceStandardFeeActivity::class.java) { carry ->
            val fee = { carry.viewModel.feeLiveData.value!!.price?.totalPrice }
            val form = carry.binding.loadCarryInfoForm.viewBinding
            tap(form.tvFloorCarry)
            BackendSession.await { idle(); fee() != null }
            // elevator keeps the floor-carry price, which fee reads afresh on each call, so the
            // wait below can tell when the third-floor choice has changed it.
            val elevator = fee()
            tap(form.tvFloorCarry3)
            BackendSession.await { idle(); fee() != elevator }
            val full = carry.binding.tvCarryServiceTotalPrice.text.toString()
            // 半车 pays half the basis of 整车.
            tap(carry.binding.tvHalfCar)
            BackendSession.await { idle(); carry.binding.tvCarryServiceTotalPrice.text.toString() != full }
            shownFee = carry.binding.tvCarryServiceTotalPrice.text.toString()
            assertTrue(shownFee.toDouble() < full.toDouble())
            tap(carry.binding.btnConfirmFee)
        }
        // Confirming hands the fee back through through(), and the order's carry service changes
        // once the page applies it.
        BackendSession.await { order().carryService is ExtraCarryService.PlatformStandard }

        // 预约: the day after tomorrow at 10:30 on the time picker's wheels.
        tap(binding.btnAppointment)
        var wheels = emptyList<WheelView>()
        BackendSession.await { idle(); wheels = views(main.window.decorView, WheelView::class.java); wheels.size == 3 }
        // The days are counted from the day the picker opened.
        val time = DateTime().withTimeAtStartOfDay().plusDays(2).withTime(10, 30, 0, 0)
        // The last row on the first wheel, then ten rows and three rows on the other wheels, are
        // expected to give the time computed above.
        spin(wheels[0], wheels[0].itemsCount - 1)
        spin(wheels[1], 10)
        spin(wheels[2], 3)
        // The 确定 button is searched for among the text views under the wheels' grandparent.
        tap(views(wheels[0].parent.parent as View, TextView::class.java).first { it.text == "确定" })
        val pay = started(CargoOrderPayActivity::class.java)
        BackendSession.await { pay.viewModel.orderLiveData.value?.orderPriceDetail != null }
        tap(pay.binding.flPayTypeOffline)
        tap(pay.binding.btnPay)
        // The success screen's orderSn extra is the key for the detail query below.
        val sn = awaitStarted(OfflineOrderSuccessActivity::class.java).getStringExtra("orderSn")

        val saved = runBlocking { api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to sn)) }.data as JsonObject
        assertEquals("10001", saved.getAsJsonArray("extraService").last().asJsonObject.get("code").asString)
        // The saved carry fee must equal the text the fee screen showed after 半车.
        assertEquals(shownFee, saved.getAsJsonObject("orderCarryVo").get("carryFee").asString)
        val floor = saved.getAsJsonObject("specialChargePriceReq").getAsJsonArray("startFloorPriceList").single().asJsonObject
        // floorInSecondLevel 3 matches the third-floor tap on the fee form.
        assertEquals(listOf(1, 3), listOf("carryType", "floorInSecondLevel").map { floor.get(it).asInt })
        // The time is formatted with seconds, so the picked time must have zero seconds, as
        // computed above.
        assertEquals(time.toString("yyyy-MM-dd HH:mm:ss"), saved.get("useCarTime").asString)
        assertEquals(1, saved.get("previewFlag").asInt)
    }

    /** Taps [view], which opens the map picker for a result, and answers it with [address]. */
    private fun pick(main: Activity, view: View, address: AddressDetailModel) {
        tap(view)
        // Answers the map picker with an intent holding the address under the map picker's result
        // key.
        HomeTab.answer(main, Intent().putExtra(MapAddressContract.KEY_SELECTED_MAP_ADDRESS, address))
    }

    /** Taps [view], which opens [screen] for a result, goes through it with [use] and hands its result back. */
    private fun <T : Activity> through(main: Activity, view: View, screen: Class<T>, use: (T) -> Unit) {
        tap(view)
        var request: ShadowActivity.IntentForResult? = null
        // Retries until the tap has started a screen for a result, keeping that request so that
        // the reply goes to the same intent.
        BackendSession.await { shadowOf(main).nextStartedActivityForResult?.also { request = it } != null }
        val opened = Robolectric.buildActivity(screen, request!!.intent).setup().get()
        use(opened)
        idle()
        // Delivers the opened screen's result code and data to the main activity, as its finish
        // would; the idle after it lets the page handle them.
        shadowOf(main).receiveResult(request!!.intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
        idle()
    }

    /** Drags [wheel] up by [items] rows, as a finger does, and lets it settle. */
    private fun spin(wheel: WheelView, items: Int) {
        // Starts 20 rows down and moves up by items × itemHeight; with itemHeight 40 and 10 items,
        // the touch goes from 800 to 400.
        val y = wheel.itemHeight * 20
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, y - items * wheel.itemHeight, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, y - items * wheel.itemHeight, 0))
        idle()
    }

    /**
     * Collects root and every descendant of type in depth-first pre-order: root first, then each
     * child's subtree in child order.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> = listOfNotNull(root.takeIf(type::isInstance)?.let(type::cast)) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    private fun address(lat: Double, lng: Double, name: String, contact: String, phone: String) =
        AddressDetailModel(AddressLocationModel(lat, lng, name, name), null, AddressContactsModel(contact, phone))
}
