package com.rennovik.transport.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stubs.backend.BackendServer

/**
 * The company selector as the whole-truck page opens it: the transport row of a page that carries a company opens
 * the selector for a result; a search lists the matching company, one without the order's car type is returned only
 * after the user confirms, and the page's order shows it and is saved with it.
 */
@RunWith(RobolectricTestRunner::class)
class CompanySelectorTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun theCompanyPickedFromTheOrderPageGoesIntoTheSavedOrder() {
        val api = BackendSession.logIn("13900000783")
        val (main, page) = openOrderPage()
        val binding = page.binding!!
        val order = { page.viewModel.uiState.value }
        pick(main, binding.routesGroup.findViewById(R.id.layoutLoadAddress), address(28.196, 112.977, "五一广场", "张三", "13900000783"))
        pick(main, binding.routesGroup.findViewById(R.id.tvAddUnloadAddress), address(28.182, 112.962, "橘子洲", "李四", "13900000784"))
        BackendSession.await { order().guidePrice != null }
        // No control of the page sets a company first (see the report): the order holds one chosen before.
        page.viewModel.setSelectedFindFleet(TransportType.Company("601", "顺达物流"))
        BackendSession.await { binding.tvTransportTypeName.text.toString() == "顺达物流" }

        tap(binding.flTransportType)
        var request: ShadowActivity.IntentForResult? = null
        BackendSession.await { shadowOf(main).nextStartedActivityForResult?.also { request = it } != null }
        assertEquals(listOf("601", "小面包车"), listOf(FindCompanyContract.KEY_SELECTED_COMPANY_ID, FindCompanyContract.KEY_REQUIRE_CARTYPE)
            .map { request!!.intent.getStringExtra(it) })
        val selector = Robolectric.buildActivity(CompanySelectorActivity::class.java, request!!.intent).setup().get()
        val root = selector.window.decorView
        selector.findViewById<EditText>(R.id.etSearchCompany).setText("汉江")
        BackendSession.await { root.textOrNull("汉江运输") != null && root.textOrNull("顺达物流") == null }
        tap(root.textOrNull("汉江运输")!!.parent as View)
        BackendSession.await { root.textOrNull("确定") != null }
        assertEquals(null, shadowOf(selector).resultIntent)
        tap(root.textOrNull("确定")!!)
        BackendSession.await { selector.isFinishing }
        shadowOf(main).receiveResult(request!!.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        BackendSession.await { binding.tvTransportTypeName.text.toString() == "汉江运输" }
        assertEquals(TransportType.Company("602", "汉江运输"), order().transportType)

        tap(binding.btnOrderNow)
        val pay = Robolectric.buildActivity(CargoOrderPayActivity::class.java, awaitStarted(CargoOrderPayActivity::class.java)).setup().get()
        BackendSession.await { pay.viewModel.orderLiveData.value?.orderPriceDetail != null }
        tap(pay.binding.flPayTypeOffline)
        tap(pay.binding.btnPay)
        val sn = awaitStarted(OfflineOrderSuccessActivity::class.java).getStringExtra("orderSn")
        val saved = runBlocking { api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to sn)) }.data as JsonObject
        assertEquals(listOf("3", "602"), listOf("transportType", "transportCompanyId").map { saved.get(it).asString })
    }

    /** The main screen's Home tab: its first order type is the whole-truck page. */
    private fun openOrderPage(): Pair<MainActivity, CargoOrderFragment> {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first() as HomeFragment
        var page: CargoOrderFragment? = null
        BackendSession.await {
            layout(main.window.decorView)
            page = home.childFragmentManager.fragments.firstOrNull { it is CargoOrderFragment } as CargoOrderFragment?
            page?.view != null
        }
        BackendSession.await { page!!.viewModel.uiState.value.currentCarType != null }
        return main to page!!
    }

    /** Taps [view], which opens the map picker for a result, and answers it with [address]. */
    private fun pick(main: Activity, view: View, address: AddressDetailModel) {
        tap(view)
        var request: ShadowActivity.IntentForResult? = null
        BackendSession.await { shadowOf(main).nextStartedActivityForResult?.also { request = it } != null }
        shadowOf(main).receiveResult(request!!.intent, Activity.RESULT_OK,
            Intent().putExtra(MapAddressContract.KEY_SELECTED_MAP_ADDRESS, address))
        idle()
    }

    private fun awaitStarted(screen: Class<out Activity>): Intent {
        var found: Intent? = null
        BackendSession.await {
            found = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            found?.component?.className == screen.name
        }
        return found!!
    }

    private fun address(lat: Double, lng: Double, name: String, contact: String, phone: String) =
        AddressDetailModel(AddressLocationModel(lat, lng, name, name), null, AddressContactsModel(contact, phone))

    private fun View.textOrNull(text: String): TextView? = when {
        this is TextView && isShown && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textOrNull(text) }
        else -> null
    }

    private fun layout(root: View) {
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
