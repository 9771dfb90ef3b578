/*
 * Walks the whole-truck order page from its address picks to a saved order, answering the company
 * selector along the way. Addresses come from fake map-picker results through pick, and the
 * transport is set to a company directly on the view model. The transport row is then tapped, so
 * HomeTab.answer can build the selector from the intent the page started, drive it and feed its
 * result back. The page must show and hold the second company. Paying offline must save an order
 * whose detail, fetched through the API, carries that company's id.
 */
package com.rennovik.transport.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.rennovik.transport.home.activity.CompanySelectorActivity
import com.rennovik.transport.home.activity.OfflineOrderSuccessActivity
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.FindCompanyContract
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.home.model.TransportType
import com.rennovik.transport.home.HomeTab.textOrNull
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The company selector as the whole-truck page opens it: the transport row of a page that carries a company opens
 * the selector for a result; a search lists the matching company, one without the order's car type is returned only
 * after the user confirms, and the page's order shows it and is saved with it.
 */
@RunWith(RobolectricTestRunner::class)
class CompanySelectorTest {
    companion object {
        /**
         * The server stops once after all of the class's tests, while startApp still runs before
         * each one.
         */
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun theCompanyPickedFromTheOrderPageGoesIntoTheSavedOrder() {
        val api = BackendSession.logIn("13900000783")
        // open returns both the main activity, which receives the pickers' results, and the
        // fragment under test.
        val (main, page) = HomeTab.open(CargoOrderFragment::class.java)
        val binding = page.binding!!
        // This is a lambda, so each await re-reads the current UI state.
        val order = { page.viewModel.uiState.value }
        // The car type must load first, because the selector later receives it as the required car
        // type.
        BackendSession.await { order().currentCarType != null }
        pick(main, binding.routesGroup.findViewById(R.id.layoutLoadAddress), address(28.196, 112.977, "五一广场", "张三", "13900000783"))
        pick(main, binding.routesGroup.findViewById(R.id.tvAddUnloadAddress), address(28.182, 112.962, "橘子洲", "李四", "13900000784"))
        // A guide price appears only once both addresses are set, so this waits for a complete
        // route.
        BackendSession.await { order().guidePrice != null }
        // No control of the page makes the transport a company (README, "What the app's code does not reach"): set here.
        page.viewModel.setSelectedFindFleet(TransportType.Company("601", "顺达物流"))
        // Waiting on the label confirms the page re-rendered with the company before its row is
        // tapped.
        BackendSession.await { binding.tvTransportTypeName.text.toString() == "顺达物流" }

        Screens.tap(binding.flTransportType)
        HomeTab.answer(main, CompanySelectorActivity::class.java) { selector ->
            assertEquals(listOf("601", "小面包车"), listOf(FindCompanyContract.KEY_SELECTED_COMPANY_ID,
                FindCompanyContract.KEY_REQUIRE_CARTYPE).map { selector.intent.getStringExtra(it) })
            val root = selector.window.decorView
            selector.findViewById<EditText>(R.id.etSearchCompany).setText("汉江")
            // Waits until the search lists the matching company and the one already selected is
            // filtered out.
            BackendSession.await { root.textOrNull("汉江运输") != null && root.textOrNull("顺达物流") == null }
            // The label's parent is tapped, because the row takes the click.
            Screens.tap(root.textOrNull("汉江运输")!!.parent as View)
            // The picked company lacks the order's car type, so a confirm prompt appears instead
            // of an immediate return.
            BackendSession.await { root.textOrNull("确定") != null }
            // No result may be set before the user confirms.
            assertEquals(null, shadowOf(selector).resultIntent)
            Screens.tap(root.textOrNull("确定")!!)
            // Finishing shows that the selector has set its result, which answer then hands to the
            // main activity.
            BackendSession.await { selector.isFinishing }
        }
        BackendSession.await { binding.tvTransportTypeName.text.toString() == "汉江运输" }
        // The model holds the company's id from the search result as well as its name.
        assertEquals(TransportType.Company("602", "汉江运输"), order().transportType)

        Screens.tap(binding.btnOrderNow)
        val pay = Screens.started(CargoOrderPayActivity::class.java)
        // Paying needs the price detail, so the test waits for it first.
        BackendSession.await { pay.viewModel.orderLiveData.value?.orderPriceDetail != null }
        Screens.tap(pay.binding.flPayTypeOffline)
        Screens.tap(pay.binding.btnPay)
        // The order number comes from the success screen's intent extras and is used to fetch the
        // saved order.
        val sn = Screens.awaitStarted(OfflineOrderSuccessActivity::class.java).getStringExtra("orderSn")
        val saved = runBlocking { api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to sn)) }.data as JsonObject
        // Both fields come back as strings, and the id must be the company picked in the selector.
        assertEquals(listOf("3", "602"), listOf("transportType", "transportCompanyId").map { saved.get(it).asString })
    }

    /** Taps [view], which opens the map picker for a result, and answers it with [address]. */
    private fun pick(main: Activity, view: View, address: AddressDetailModel) {
        // The tap makes the view start the picker, and answer waits for that request and replies
        // with RESULT_OK.
        Screens.tap(view)
        HomeTab.answer(main, Intent().putExtra(MapAddressContract.KEY_SELECTED_MAP_ADDRESS, address))
    }

    /**
     * The name serves as both text fields of the location, and the middle argument is null.
     */
    private fun address(lat: Double, lng: Double, name: String, contact: String, phone: String) =
        AddressDetailModel(AddressLocationModel(lat, lng, name, name), null, AddressContactsModel(contact, phone))
}
