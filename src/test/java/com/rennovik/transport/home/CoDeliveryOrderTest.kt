package com.rennovik.transport.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.transport.home.HomeTab.answer
import com.rennovik.transport.home.activity.CoDeliveryCargoInfoSelectorActivity
import com.rennovik.transport.home.activity.CoDeliveryFleetSelectorActivity
import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.activity.OfflineOrderSuccessActivity
import com.rennovik.transport.home.activity.OrderRemarkActivity
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.model.CoDeliveryAddressBookContract
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.SenderService
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.awaitStarted
import com.transport.ym.personSide.Screens.idle
import com.transport.ym.personSide.Screens.layout
import com.transport.ym.personSide.Screens.started
import com.transport.ym.personSide.Screens.tap
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import unnamed.HttpClient

/**
 * The co-delivery order from the main screen's Home tab: the 专线共配 page refuses an order without cargo,
 * shipper info without a fleet and extra services without shipper info; then cargo (its selector), fleet
 * (its selector, which stays open until a fleet is tapped, then its charging standards), shipper info (its
 * screen, with both addresses from the address book and a delivery time), an extra service, a remark (its
 * screen) and an offer are filled, and the order goes to the pay screen, which saves it, services and
 * remark included, with offline payment.
 */
@RunWith(RobolectricTestRunner::class)
class CoDeliveryOrderTest {
    private lateinit var api: HttpClient

    @Before
    fun start() {
        BackendSession.startApp()
        api = BackendSession.logIn("13900000775")
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun anOrderFilledOnThePageIsSavedAndPaidOffline() {
        val (main, page) = openPage()
        val b = page.binding!!
        tap(b.btnCoDeliveryMakeOrder)
        idle()
        assertEquals("请完善货物信息", ShadowToast.getTextOfLatestToast())
        tap(b.llCoDeliveryShipperInfo)
        idle()
        assertEquals("请先选择运力", ShadowToast.getTextOfLatestToast())
        tap(b.tvCoDeliveryExtraServiceContent)
        idle()
        assertEquals("请先填写发、收货人信息", ShadowToast.getTextOfLatestToast())

        tap(b.llCoDeliveryCargoInfo)
        answer(main, CoDeliveryCargoInfoSelectorActivity::class.java) { cargo ->
            cargo.findViewById<NumberStepper>(R.id.nsWeight).viewBinding.stepperNum.setText("50")
            cargo.findViewById<NumberStepper>(R.id.nsVolume).viewBinding.stepperNum.setText("0.5")
            val packages = cargo.findViewById<RecyclerView>(R.id.rvCargoPackage)
            BackendSession.await { layout(cargo.window.decorView); packages.childCount > 0 }
            tap(packages.getChildAt(0))
            tap(cargo.findViewById(R.id.btnCargoInfoConfirm))
        }
        BackendSession.await { page.viewModel.orderFlow.value.cargoInfo != null }

        tap(b.flCoDeliveryTransportType)
        answer(main, CoDeliveryFleetSelectorActivity::class.java) { selector ->
            val list = selector.findViewById<RecyclerView>(R.id.rvFleet)
            BackendSession.await { list.findViewById<View>(R.id.llCoDeliveryFleet) != null }
            tap(selector.findViewById(R.id.btnConfirmFleet))
            assertFalse(selector.isFinishing) // no fleet tapped yet
            tap(list.findViewById(R.id.llCoDeliveryFleet))
            tap(selector.findViewById(R.id.btnConfirmFleet))
        }
        // The stand-in's fleet 501 (湘江车队) with its route 7001, 长沙市 to 武汉市.
        BackendSession.await { b.tvCoDeliveryFleet.text.toString() == "长沙-武汉（湘江车队）" }
        // The chosen fleet's charging standards, as the stand-in keeps them for fleet 501.
        tap(b.ivChargingStandard)
        var standards: View? = null
        BackendSession.await { page.childFragmentManager.findFragmentByTag("CoDeliveryFleetChargingStandardsDialog")?.view?.also { standards = it } != null }
        assertEquals(listOf("湘江车队", "首重10元/件，续重2元/公斤"), listOf(R.id.tvFleetName, R.id.tvChargingStandards)
            .map { standards!!.findViewById<TextView>(it).text.toString() })
        tap(standards!!.findViewById(R.id.tvConfirm))
        BackendSession.await { page.childFragmentManager.findFragmentByTag("CoDeliveryFleetChargingStandardsDialog") == null }

        tap(b.llCoDeliveryShipperInfo)
        answer(main, CoDeliveryShipperInfoActivity::class.java) { ship ->
            val vm = ship.viewModel
            // The stations loaded, and the sender's default pickup place (the current location) filled in.
            BackendSession.await { vm.collectionPointsState.value != null && vm.allocationPointsState.value != null &&
                (vm.shipperInfoState.value.sender.senderService as SenderService.HomePickup).location != null }
            tap(ship.binding.llSenderAddress)
            pickAddress(ship, CoDeliveryAddressBookItemUiModel(1, "张三", "13900000775", "五一广场", "五一大道1号", 28.196, 112.977, "3号门"))
            // The receiver's address row is for home delivery (the default), not for self-receive at a station.
            tap(ship.binding.llReceiverServiceSelfReceive)
            assertFalse(ship.binding.llReceiverAddress.isShown)
            tap(ship.binding.llReceiverServiceHomeDelivery)
            assertTrue(ship.binding.llReceiverAddress.isShown)
            tap(ship.binding.llReceiverAddress)
            pickAddress(ship, CoDeliveryAddressBookItemUiModel(2, "李四", "13900000776", "江汉路", "解放大道2号", 30.58, 114.29, null))
            tap(ship.binding.llDeliverTime)
            // The time picker's confirm, not the screen's own 确定 button.
            BackendSession.await { textView(ship.window.decorView, "确定") != ship.binding.btnConfirmShipperInfo }
            tap(textView(ship.window.decorView, "确定")!!)
            idle()
            tap(ship.binding.btnConfirmShipperInfo)
            BackendSession.await { ship.isFinishing }
        }
        BackendSession.await { page.viewModel.orderFlow.value.shipperInfo?.isCompleted == true }

        // Extra services are offered for the sender's place; the first one is picked.
        tap(b.tvCoDeliveryExtraServiceContent)
        val services = page.childFragmentManager.findFragmentByTag("CoDeliveryExtraServiceSelectorFragment")!!.requireView()
        val serviceList = services.findViewById<RecyclerView>(R.id.rvExtraAdditionalService)
        BackendSession.await { layout(services.rootView); serviceList.childCount > 0 }
        tap(serviceList.getChildAt(0))
        tap(services.findViewById(R.id.tvConfirm))
        BackendSession.await { page.viewModel.orderFlow.value.additionalServices.isNotEmpty() }

        tap(b.tvCoDeliveryOrderRemarkContent)
        answer(main, OrderRemarkActivity::class.java) { remark ->
            remark.findViewById<EditText>(R.id.etRemark).setText("轻拿轻放")
            tap(remark.findViewById(R.id.btnRemarkConfirm))
        }
        BackendSession.await { page.viewModel.orderFlow.value.remark?.remark == "轻拿轻放" }

        tap(b.llMyOffer)
        idle()
        val offer = page.childFragmentManager.findFragmentByTag("CoDeliveryMyOfferModifyInputDialog")!!.requireView()
        offer.findViewById<EditText>(R.id.etOfferAmount).setText("60")
        tap(offer.findViewById(R.id.btnConfirm))
        BackendSession.await { page.viewModel.orderFlow.value.myOfferAmount == 60.0 }

        tap(b.btnCoDeliveryMakeOrder)
        val pay = started(CoDeliveryOrderPayActivity::class.java)
        tap(pay.binding.flPayTypeOffline)
        tap(pay.binding.btnPay)
        val success = awaitStarted(OfflineOrderSuccessActivity::class.java)
        val saved = runBlocking {
            api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to success.getStringExtra("orderSn")))
        }.data as JsonObject
        assertEquals(listOf("6", "501", "五一广场", "江汉路", "回单服务", "轻拿轻放"), listOf(saved.get("orderType").asString,
            saved.get("fleetId").asString, saved.get("startAddress").asString,
            saved.getAsJsonArray("destList")[0].asJsonObject.get("endAddress").asString,
            saved.getAsJsonArray("extraService")[0].asJsonObject.get("name").asString, saved.get("remark").asString))
    }

    /** The Home tab's 专线共配 page (module "6"), opened by tapping its tab. */
    private fun openPage(): Pair<MainActivity, CoDeliveryFragment> {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first() as HomeFragment
        var tab: View? = null
        BackendSession.await { layout(main.window.decorView); tab = textView(home.requireView(), "专线共配"); tab != null }
        tap(tab!!)
        var page: CoDeliveryFragment? = null
        BackendSession.await {
            layout(main.window.decorView)
            page = home.childFragmentManager.fragments.firstOrNull { it is CoDeliveryFragment } as CoDeliveryFragment?
            page?.view != null
        }
        return main to page!!
    }

    /** Answers the address book that [ship] opened with [item], as the book returns a picked address. */
    private fun pickAddress(ship: Activity, item: CoDeliveryAddressBookItemUiModel) {
        var request: IntentForResult? = null
        BackendSession.await { shadowOf(ship).nextStartedActivityForResult?.also { request = it } != null }
        shadowOf(ship).receiveResult(request!!.intent, Activity.RESULT_OK,
            Intent().putExtra(CoDeliveryAddressBookContract.KEY_SELCTED_ADDRESS, item))
        idle()
    }

    /** The last-added view showing [text] (a popup's over the screen's own). */
    private fun textView(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (root.childCount - 1 downTo 0).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }
}
