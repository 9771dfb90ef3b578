package com.rennovik.transport.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.pay.ui.PayingActivity
import com.rennovik.transport.home.HomeTab.answer
import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.rennovik.transport.home.fragment.JointOrderFragment
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CargoInfoContract
import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.model.JoinGuidePriceModel
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.awaitStarted
import com.transport.ym.personSide.Screens.idle
import com.transport.ym.personSide.Screens.layout
import com.transport.ym.personSide.Screens.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.text.DecimalFormat

/**
 * The joint order on the main screen's Home tab: chosen as a user does, with load and unload addresses from the map
 * picker (the backend checks the pair and refuses one beyond the joint range), cargo from the cargo selector's result
 * and a reserve time, it shows the guide price and goes to the pay screen, which takes the platform's price; paying
 * online through the pay-type popup saves it at that price through oms/order/owner/saveTogether and starts its payment.
 */
@RunWith(RobolectricTestRunner::class)
class JointOrderPayTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aJointOrderFromTheHomeTabIsPaidAndSaved() {
        val api = BackendSession.logIn("13900000710")
        val (main, page) = openJointPage()
        val binding = page.binding!!
        BackendSession.await { binding.tvCargoInfoNotice.text.isNotEmpty() }
        assertTrue(binding.tvCargoInfoNotice.text.startsWith("只支持装卸距离50公里以内"))

        pick(main, binding.routesGroup.findViewById(R.id.loadAddressContent), address(28.196, 112.977, "五一广场", "张三", "13900000710"))
        BackendSession.await { page.viewModel.order.value.route.loadAddress?.location?.addressName == "五一广场" }
        val unload = binding.routesGroup.findViewById<View>(R.id.unloadAddressContent)
        // An unload address beyond the org's joint range (50 km here) is refused and not kept.
        pick(main, unload, address(29.0, 112.97, "岳阳楼", "李四", "13900000711"))
        BackendSession.await { (page.viewModel.httpStatusFlow.value as? HttpStatus.ERROR)?.exception?.msg?.startsWith("超出拼单范围") == true }
        assertNull(page.viewModel.order.value.route.unloadAddress)
        pick(main, unload, address(28.182, 112.962, "橘子洲", "李四", "13900000711"))
        BackendSession.await { page.viewModel.order.value.route.unloadAddress != null }

        tap(binding.llJointCargoInfo)
        val cargo = CargoInfoUiModel(CargoType("1", "日用品"), CargoPackage("纸箱"), 200.0, 1.5, 10, emptyList())
        answer(main, Intent().putExtra(CargoInfoContract.KEY_SELECTED_CARGO_INFO, cargo))
        assertEquals("日用品", binding.tvJointCargoInfoType.text.toString())

        BackendSession.await { page.viewModel.order.value.guidePrice is JoinGuidePriceModel.PriceDetail }
        idle()
        val price = page.viewModel.order.value.guidePrice as JoinGuidePriceModel.PriceDetail
        assertEquals(DecimalFormat("0.##").format(price.guidePriceAmount), binding.tvJointGuidePriceAmount.text.toString())

        tap(binding.flJointOrderReserveTime)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        idle()
        tap(binding.btnOrderNow)
        val payIntent = awaitStarted(JointOrderPayActivity::class.java)

        val pay = Robolectric.buildActivity(JointOrderPayActivity::class.java, payIntent).setup().get()
        BackendSession.await { pay.viewModel.orderLiveData.value?.orderPriceDetail != null }
        idle()
        assertTrue(pay.binding.tvOrderTotalPrice.text.startsWith("¥"))
        // Online, the default: the pay-type popup's WeChat choice saves the order and starts paying it.
        tap(pay.binding.btnPay)
        idle()
        pay.window.decorView.findViewById<View>(com.rennovik.core.pay.R.id.wechatPay).performClick()
        val opened = awaitStarted(PayingActivity::class.java)
        assertEquals(10, opened.getIntExtra("payType", 0))
        BackendSession.await { pay.isFinishing }

        val saved = runBlocking {
            api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to opened.getStringExtra("orderSn")))
        }.data as JsonObject
        assertEquals(5, saved.get("orderType").asInt)
        assertEquals(price.guidePriceAmount, saved.get("freight").asDouble, 0.001)
        assertEquals("五一广场", saved.get("startAddress").asString)
        assertEquals("橘子洲", saved.getAsJsonArray("destList")[0].asJsonObject.get("endAddress").asString)
    }

    /** MainActivity with the stored user; its Home tab's 小票拼单 tab, tapped, shows the joint order page. */
    private fun openJointPage(): Pair<MainActivity, JointOrderFragment> {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first() as HomeFragment
        val tabs = home.requireView().findViewById<android.view.ViewGroup>(R.id.tabLayout)
        BackendSession.await { layout(main.window.decorView); (0 until tabs.childCount).any { (tabs.getChildAt(it) as android.widget.TextView).text == "小票拼单" } }
        tap((0 until tabs.childCount).map { tabs.getChildAt(it) as android.widget.TextView }.first { it.text == "小票拼单" })
        var page: JointOrderFragment? = null
        BackendSession.await {
            layout(main.window.decorView)
            page = home.childFragmentManager.fragments.firstOrNull { it is JointOrderFragment } as JointOrderFragment?
            page?.view != null
        }
        return main to page!!
    }

    /** Taps [view], which opens the map picker for a result, and answers it with [address]. */
    private fun pick(main: Activity, view: View, address: AddressDetailModel) {
        tap(view)
        answer(main, Intent().putExtra(MapAddressContract.KEY_SELECTED_MAP_ADDRESS, address))
    }

    private fun address(lat: Double, lng: Double, name: String, contact: String, phone: String) =
        AddressDetailModel(AddressLocationModel(lat, lng, name, name), null, AddressContactsModel(contact, phone))
}
