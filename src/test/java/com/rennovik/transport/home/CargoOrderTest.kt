/*
 * Robolectric tests that drive the whole-truck order page and its pay screen by taps against the
 * local backend, then read the saved order back through the logged-in client to check what was
 * stored. Each test logs in before it starts, and teardown closes the main screen and clears the
 * backend. openOrderPage builds MainActivity with location granted and waits for the page's car
 * type. route and pick answer the map picker, and through runs a result screen inside the test and
 * hands its result back. Taps leave posted work queued, so idle or BackendSession.await must come
 * before any check.
 */
package com.rennovik.transport.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.transport.home.activity.CargoInfoSelectorActivity
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.rennovik.transport.home.activity.FleetSelectorActivity
import com.rennovik.transport.home.activity.OfflineOrderSuccessActivity
import com.rennovik.transport.home.activity.OrderRemarkActivity
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.fragment.PayPriceDetailFragment
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import com.transport.ym.personSide.Screens.awaitStarted
import com.transport.ym.personSide.Screens.idle
import com.transport.ym.personSide.Screens.layout
import com.transport.ym.personSide.Screens.started
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import unnamed.AmountUtils
import unnamed.HttpClient

/**
 * The whole-truck order page on the main screen's Home tab: its refusals, then an order with load and
 * unload addresses from the map picker goes to the pay screen, which saves it with offline payment and opens the success screen.
 */
@RunWith(RobolectricTestRunner::class)
class CargoOrderTest {
    /**
     * The client returned by logIn, used to read orders back from the server as the logged-in
     * owner.
     */
    private lateinit var api: HttpClient
    /**
     * Null until a test builds the main screen; the safe calls in stop() let teardown run even
     * when a test fails before that.
     */
    private var mainScreen: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        BackendSession.startApp()
        // The same number is the load contact's phone in the addresses picked below.
        api = BackendSession.logIn("13900000601")
    }

    @After
    fun stop() {
        // The main screen goes as the app's does and the backend forgets the orders, so that the next test starts afresh.
        mainScreen?.pause()?.stop()?.destroy()
        BackendServer.stop()
        BackendServer.reset()
    }

    @Test
    fun anOrderIsRefusedUntilFilledThenSavedAndPaidOffline() {
        val (main, page) = openOrderPage()
        val binding = page.binding!!
        // On an empty page the first refusal is for the load address; idle runs the posted work so
        // that the toast exists before it is read.
        tap(binding.btnOrderNow)
        idle()
        assertEquals("请选择装货地址", ShadowToast.getTextOfLatestToast())

        pick(main, binding.routesGroup.findViewById(R.id.layoutLoadAddress),
            address(28.196, 112.977, "五一广场", "张三", "13900000601"))
        // The next tap must wait until the view model holds the load address, or it would be
        // refused with the same toast again.
        BackendSession.await { page.viewModel.uiState.value.routesInfo.loadAddress != null }
        tap(binding.btnOrderNow)
        idle()
        assertEquals("请添加卸货地址", ShadowToast.getTextOfLatestToast())

        pick(main, binding.routesGroup.findViewById(R.id.tvAddUnloadAddress),
            address(28.182, 112.962, "橘子洲", "李四", "13900000602"))
        BackendSession.await { page.viewModel.uiState.value.routesInfo.unloadAddressList.isNotEmpty() }
        // The guide price is awaited as well as the unload address, so the order tap comes only
        // after both are set.
        BackendSession.await { page.viewModel.uiState.value.guidePrice != null }
        tap(binding.btnOrderNow)
        // awaitStarted gives the Intent the page started, and the pay screen is then built from it
        // by hand.
        val payIntent = awaitStarted(CargoOrderPayActivity::class.java)

        val pay = Robolectric.buildActivity(CargoOrderPayActivity::class.java, payIntent).setup().get()
        // The price detail loads asynchronously, and the hint and the detail fragment both read
        // it.
        BackendSession.await { pay.viewModel.orderLiveData.value?.orderPriceDetail != null }
        // The extra-price hint's "查看详细运价" shows the price detail.
        tap(pay.binding.tvExtraPriceHint)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // single() fails if no detail fragment, or more than one, was added.
        val detail = pay.supportFragmentManager.fragments.filterIsInstance<PayPriceDetailFragment>().single().requireView()
        // The detail shows the loaded myPriceAmount followed by 元, taken straight from the view
        // model's value.
        assertEquals("${pay.viewModel.orderLiveData.value!!.orderPriceDetail!!.myPriceAmount}元",
            detail.findViewById<TextView>(R.id.tvMyPriceAmount).text.toString())
        assertEquals(View.VISIBLE, pay.binding.flPayTypeOffline.visibility)
        tap(pay.binding.flPayTypeOffline)
        tap(pay.binding.btnPay)
        val success = awaitStarted(OfflineOrderSuccessActivity::class.java)
        // The first page of the owner's orders must hold exactly one order, because the backend is
        // reset after each test.
        val orders = runBlocking { api.postWithBody("oms/order/owner/page", null, mapOf("pageNum" to 1, "pageSize" to 10)) }
        val order = (orders.data as JsonObject).getAsJsonArray("orderItemList").single().asJsonObject
        // The success screen's orderSn extra must match the one saved order.
        assertEquals(success.getStringExtra("orderSn"), order.get("orderSn").asString)

        // That order is unpaid: the next one, on the page started afresh once the order is saved, stops at the server's
        // prompt, whose 去支付 opens the Orders tab.
        BackendSession.await { page.viewModel.uiState.value.routesInfo.loadAddress == null }
        // The same two addresses again, on the page that was cleared.
        route(main, page)
        tap(binding.btnOrderNow)
        // texts walks the whole window, so the server's prompt is found wherever it sits in the
        // hierarchy.
        BackendSession.await { texts(main.window.decorView).any { it.text == "您有1个待支付订单，请先完成支付" } }
        // The prompt lies over the screen, whose order list has its own 去支付.
        val goPay = texts(main.window.decorView).last { it.text == "去支付" }
        tap(goPay)
        // Index 1 of the main pager is the tab that 去支付 switches to.
        BackendSession.await { main.getBinding().viewPager.currentItem == 1 }
    }

    /**
     * The order's details set on the page as a user sets them (another car type, an extra service with the driver's
     * carry, the cargo info, remark and fleet screens, the offer dialog) are what the pay screen saves.
     */
    @Test
    fun theDetailsSetOnThePageGoIntoTheSavedOrder() {
        val (main, page) = openOrderPage()
        val binding = page.binding!!
        // A lambda rather than a value, so each call reads the page's current state.
        val order = { page.viewModel.uiState.value }
        tap(binding.ivCarTypeNext)
        idle()
        // The next car type after the first loaded one is expected to have id "12", shown with a
        // capacity of 0.8T.
        BackendSession.await { order().currentCarType?.id == "12" }
        BackendSession.await { texts(page.requireView()).any { it.id == R.id.tvCarTypeCapacity && it.text == "0.8T" } }
        // The route is picked after the car type changes, so the guide price is for car type 12.
        route(main, page)
        // The price before extra services, kept to detect when they change it.
        val bare = order().guidePrice!!.guidePriceAmount

        tap(binding.tvExtraServiceContent)
        idle()
        val services = page.childFragmentManager.findFragmentByTag("ExtraServiceSelectorFragment")!!.requireView()
        val serviceList = services.findViewById<RecyclerView>(R.id.rvExtraAdditionalService)
        // layout runs on every poll so the RecyclerView binds its rows; without it childCount
        // stays 0.
        BackendSession.await { layout(services.rootView); serviceList.childCount > 0 }
        tap(serviceList.getChildAt(0))
        tap(services.findViewById(R.id.flCarryServiceConfer))
        tap(services.findViewById(R.id.tvConfirm))
        // A changed guide price shows that the services were applied. It is checked against the
        // saved codes RETURN and 10002 later.
        BackendSession.await { order().guidePrice!!.guidePriceAmount != bare }

        through(main, binding.llCargoInfo, CargoInfoSelectorActivity::class.java) { cargo ->
            val types = cargo.findViewById<RecyclerView>(R.id.rvCargoType)
            val packs = cargo.findViewById<RecyclerView>(R.id.rvCargoPackage)
            BackendSession.await { layout(cargo.window.decorView); types.childCount > 1 && packs.childCount > 1 }
            // Row 1 of each list is the choice later saved as goodsType "2" and pack 木箱.
            tap(types.getChildAt(1))
            tap(packs.getChildAt(1))
            // The steppers take typed text; the saved weight comes back as "300.0", the volume as
            // "2.5".
            cargo.findViewById<NumberStepper>(R.id.nsWeight).viewBinding.stepperNum.setText("300")
            cargo.findViewById<NumberStepper>(R.id.nsVolume).viewBinding.stepperNum.setText("2.5")
            idle()
            tap(cargo.findViewById(R.id.btnCargoInfoConfirm))
        }
        through(main, binding.tvOrderRemarkContent, OrderRemarkActivity::class.java) { remark ->
            remark.findViewById<EditText>(R.id.etRemark).setText("轻拿轻放")
            tap(remark.findViewById(R.id.btnRemarkConfirm))
        }
        assertEquals("轻拿轻放", binding.tvOrderRemarkContent.text.toString())
        // Set inside the selector's lambda from the first row's name, then compared with the saved
        // fleetName.
        var fleet = ""
        through(main, binding.tcOptionFindFleet, FleetSelectorActivity::class.java) { fleets ->
            val list = fleets.findViewById<RecyclerView>(R.id.rvFleet)
            BackendSession.await { layout(fleets.window.decorView); list.childCount > 0 }
            fleet = list.getChildAt(0).findViewById<TextView>(R.id.tvFleetName).text.toString()
            tap(list.getChildAt(0).findViewById(R.id.flSelected))
            // Confirm only after the paging adapter marks a row selected; an earlier confirm would
            // carry no fleet.
            BackendSession.await { fleets.pagingAdapter.snapshot().items.any { it.isSelected } }
            tap(fleets.findViewById(R.id.btnConfirm))
        }

        // The rounded guide price plus 5, for example 123.4 rounds to 123 and gives 128.0, typed
        // as "128".
        val offer = Math.round(order().guidePrice!!.guidePriceAmount) + 5.0
        tap(binding.tvGuidanceOffer)
        idle()
        val dialog = page.childFragmentManager.findFragmentByTag("CoDeliveryMyOfferModifyInputDialog")!!.requireView()
        dialog.findViewById<EditText>(R.id.etOfferAmount).setText(offer.toInt().toString())
        tap(dialog.findViewById(R.id.btnConfirm))
        idle()
        // The dialog's value must reach the view model as the same Double.
        assertEquals(offer, order().myOfferAmount)

        tap(binding.btnOrderNow)
        // started gives the pay activity itself, unlike awaitStarted's Intent above.
        val pay = started(CargoOrderPayActivity::class.java)
        BackendSession.await { pay.viewModel.orderLiveData.value?.orderPriceDetail != null }
        idle()
        // The pay screen shows the page's guide price formatted by AmountUtils, followed by 元.
        assertEquals("${AmountUtils.formatAmount(order().guidePrice!!.guidePriceAmount)}元", pay.binding.tvGuidePriceAmount.text.toString())
        tap(pay.binding.flPayTypeOffline)
        tap(pay.binding.btnPay)
        val sn = awaitStarted(OfflineOrderSuccessActivity::class.java).getStringExtra("orderSn")
        val saved = runBlocking { api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to sn)) }.data as JsonObject
        assertEquals("12", saved.get("carTypeCode").asString)
        // The saved services keep the order in which they were picked: the first row, then the
        // carry service.
        assertEquals(listOf("RETURN", "10002"), saved.getAsJsonArray("extraService").map { it.asJsonObject.get("code").asString })
        val cargo = saved.getAsJsonArray("commodity").single().asJsonObject
        // Each field is read as a string, so the weight shows as "300.0" even though "300" was
        // typed.
        assertEquals(listOf("2", "木箱", "300.0", "2.5"), listOf("goodsType", "pack", "totalWeight", "totalVolume").map { cargo.get(it).asString })
        assertEquals("轻拿轻放", saved.get("remark").asString)
        assertEquals(fleet, saved.get("fleetName").asString)
        // Compared as doubles within 0.001.
        assertEquals(offer, saved.get("cargoOwnerPrice").asDouble, 0.001)
    }

    /** A ticket allows online payment only: an offline choice on the pay screen turns to online, whose button pays. */
    @Test
    fun aTicketLeavesOnlyOnlinePayment() {
        val (main, page) = openOrderPage()
        route(main, page)
        tap(page.binding!!.btnOrderNow)
        val pay = started(CargoOrderPayActivity::class.java)
        // With offline payment chosen, the pay button reads 下单.
        tap(pay.binding.flPayTypeOffline)
        idle()
        assertEquals("下单", pay.binding.btnPay.text.toString())
        // sbBill is the ticket switch; once it is on, the choice moves to online payment.
        tap(pay.binding.sbBill)
        idle()
        assertEquals(true, pay.binding.sbBill.isChecked)
        // createdFromResId gives the drawable resource each icon was set from: online checked,
        // arrive and offline unchecked.
        assertEquals(listOf(R.drawable.ic_pay_type_checked, R.drawable.ic_pay_type_uncheck, R.drawable.ic_pay_type_uncheck),
            with(pay.binding) { listOf(ivPayTypeOnline, ivPayTypeArrive, ivPayTypeOffline) }.map { shadowOf(it.drawable).createdFromResId })
        // With online payment the button reads 付款.
        assertEquals("付款", pay.binding.btnPay.text.toString())
    }

    /** The main screen's Home tab: its first order type, for the org where the phone stands, is the whole-truck page. */
    @Test
    fun withoutLocationPermissionTheHomeTabAsksForItAndShowsItsModulesOnceGranted() {
        // Built without granting location, so the Home tab shows its permission button instead of
        // its modules.
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen!!.get()
        layout(main.window.decorView)
        tap(main.findViewById(R.id.btnEnsurePermission))
        idle()
        // Robolectric records the activity's permission request but shows no system dialog.
        val asked = shadowOf(main).lastRequestedPermission
        // The grant is made on the shadow application and the result is delivered to the activity
        // by hand, as the system would after a user allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // layout runs on each poll so the tab views exist before their texts are compared.
        BackendSession.await {
            layout(main.window.decorView)
            texts(main.findViewById(R.id.tabLayout)).map { it.text.toString() }.containsAll(listOf("整车拉货", "小票拼单", "专线共配"))
        }
    }

    /**
     * Location is granted first, so the Home tab loads its modules instead of asking for
     * permission. The result is returned only once the page's view and its car type exist.
     */
    private fun openOrderPage(): Pair<MainActivity, CargoOrderFragment> {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen!!.get()
        // The Home tab's fragment must be the main screen's first fragment, or the cast fails.
        val home = main.supportFragmentManager.fragments.first() as HomeFragment
        var page: CargoOrderFragment? = null
        BackendSession.await {
            layout(main.window.decorView)
            // The page is added as a child of the Home fragment after the modules load, so it is
            // looked up again on each poll.
            page = home.childFragmentManager.fragments.firstOrNull { it is CargoOrderFragment } as CargoOrderFragment?
            page?.view != null
        }
        // Car types load asynchronously; the tests tap car-type and order controls only after one
        // is current.
        BackendSession.await { page!!.viewModel.uiState.value.currentCarType != null }
        return main to page!!
    }

    /** Picks the load and unload addresses on the map, as a user does, and waits for the page's guide price. */
    private fun route(main: Activity, page: CargoOrderFragment) {
        pick(main, page.binding!!.routesGroup.findViewById(R.id.layoutLoadAddress),
            address(28.196, 112.977, "五一广场", "张三", "13900000601"))
        pick(main, page.binding!!.routesGroup.findViewById(R.id.tvAddUnloadAddress),
            address(28.182, 112.962, "橘子洲", "李四", "13900000602"))
        BackendSession.await { page.viewModel.uiState.value.guidePrice != null }
    }

    /** Taps [view], which opens the map picker for a result, and answers it with [address]. */
    private fun pick(main: Activity, view: View, address: AddressDetailModel) {
        tap(view)
        // The answer carries the picked address under the map contract's key, as the picker's
        // result would.
        HomeTab.answer(main, Intent().putExtra(MapAddressContract.KEY_SELECTED_MAP_ADDRESS, address))
    }

    /** Taps [view], which opens [screen] for a result, goes through it with [use] and hands its result back. */
    private fun <T : Activity> through(main: Activity, view: View, screen: Class<T>, use: (T) -> Unit) {
        tap(view)
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult takes the next recorded start off the queue, so the poll
        // keeps the first start made for a result and stops there.
        BackendSession.await { shadowOf(main).nextStartedActivityForResult?.also { request = it } != null }
        // The result screen is built from the requested Intent, so it sees the extras the page
        // sent.
        val opened = Robolectric.buildActivity(screen, request!!.intent).setup().get()
        use(opened)
        idle()
        // The main screen gets the code and Intent that the opened screen set as its result, for
        // the request that opened it.
        shadowOf(main).receiveResult(request!!.intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
        idle()
    }

    /**
     * The place name fills both location text fields, and the address detail is left null.
     */
    private fun address(lat: Double, lng: Double, name: String, contact: String, phone: String) =
        AddressDetailModel(AddressLocationModel(lat, lng, name, name), null, AddressContactsModel(contact, phone))

    /** A tap that leaves what it posted queued on the main looper. */
    private fun tap(view: View) = Screens.tap(view, idle = false)

    /**
     * Depth-first in child order, so later entries are views that come later in the hierarchy.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
