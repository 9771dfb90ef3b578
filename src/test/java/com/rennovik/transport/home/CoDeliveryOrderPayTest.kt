/*
 * A Robolectric test fills the 专线共配 page through its cargo, fleet and shipper screens and the
 * offer dialog, each run inside HomeTab.answer. It then pays online with WeChat on the pay screen.
 * The PayingActivity that opens carries the orderSn, and the order is read back from the server to
 * check its type, fleet and start address.
 */
package com.rennovik.transport.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.rennovik.core.pay.ui.PayingActivity
import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.transport.home.HomeTab.textOrNull
import com.rennovik.transport.home.activity.CoDeliveryCargoInfoSelectorActivity
import com.rennovik.transport.home.activity.CoDeliveryFleetSelectorActivity
import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.model.CoDeliveryAddressBookContract.Companion.KEY_SELCTED_ADDRESS
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.SenderService
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import com.transport.ym.personSide.Screens.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The 专线共配 page's pay screen once the page is filled: paying online saves the order and starts its payment. */
@RunWith(RobolectricTestRunner::class)
class CoDeliveryOrderPayTest {
    @Before fun start() = BackendSession.startApp()
    /**
     * Each test stops the server, and the next starts the app again.
     */
    @After fun stop() = BackendServer.stop()

    @Test
    fun payingOnlineSavesTheCoDeliveryOrderAndStartsItsPayment() {
        val api = BackendSession.logIn("13900000075")
        // The page is opened by its tab name, since it is not the Home tab's first module.
        val (main, page) = HomeTab.open(CoDeliveryFragment::class.java, "专线共配")
        val b = page.binding!!
        tap(b.llCoDeliveryCargoInfo)
        HomeTab.answer(main, CoDeliveryCargoInfoSelectorActivity::class.java) { cargo ->
            for (id in listOf(R.id.nsWeight, R.id.nsVolume)) cargo.findViewById<NumberStepper>(id).viewBinding.stepperNum.setText("1")
            val packages = cargo.findViewById<RecyclerView>(R.id.rvCargoPackage)
            BackendSession.await { Screens.layout(cargo.window.decorView); packages.childCount > 0 }
            // The first package row; weight and volume are both set to 1 above.
            tap(packages.getChildAt(0))
            tap(cargo.findViewById(R.id.btnCargoInfoConfirm))
        }
        tap(b.flCoDeliveryTransportType)
        HomeTab.answer(main, CoDeliveryFleetSelectorActivity::class.java) {
            BackendSession.await { it.findViewById<View>(R.id.llCoDeliveryFleet) != null }
            // Confirming needs a fleet tapped first, so the row is tapped before btnConfirmFleet.
            tap(it.findViewById(R.id.llCoDeliveryFleet))
            tap(it.findViewById(R.id.btnConfirmFleet))
        }
        tap(b.llCoDeliveryShipperInfo)
        HomeTab.answer(main, CoDeliveryShipperInfoActivity::class.java) { ship -> with(ship.binding) {
            // The sender's default pickup location loads asynchronously; addresses are picked only
            // after it is set.
            BackendSession.await { (ship.viewModel.shipperInfoState.value.sender.senderService as SenderService.HomePickup).location != null }
            tap(llSenderAddress)
            // Answers the address book that the sender row opened, with the model under the book's
            // result key.
            HomeTab.answer(ship, address("五一广场", 28.196, 112.977))
            tap(llReceiverAddress)
            HomeTab.answer(ship, address("江汉路", 30.58, 114.29))
            tap(llDeliverTime)
            BackendSession.await { root.rootView.textOrNull("确定") != btnConfirmShipperInfo } // the time picker's
            tap(root.rootView.textOrNull("确定")!!)
            tap(btnConfirmShipperInfo)
            // isFinishing shows that the shipper screen confirmed and is returning to the page.
            BackendSession.await { ship.isFinishing }
        } }
        tap(b.llMyOffer)
        // The offer dialog is a child fragment of the page, found by its tag.
        with(page.childFragmentManager.findFragmentByTag("CoDeliveryMyOfferModifyInputDialog")!!.requireView()) {
            findViewById<EditText>(R.id.etOfferAmount).setText("60")
            tap(findViewById(R.id.btnConfirm))
        }

        tap(b.btnCoDeliveryMakeOrder)
        val pay = Screens.started(CoDeliveryOrderPayActivity::class.java)
        tap(pay.binding.flPayTypeOnline)
        tap(pay.binding.btnPay)
        // The payment choice sits in the core pay module's layout; clicking WeChat is what starts
        // PayingActivity.
        pay.window.decorView.findViewById<View>(com.rennovik.core.pay.R.id.wechatPay).performClick()
        // The started Intent carries the saved order's orderSn.
        val opened = Screens.awaitStarted(PayingActivity::class.java)

        val saved = runBlocking {
            api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to opened.getStringExtra("orderSn")))
        }.data as JsonObject
        // orderType 6 is the co-delivery module and 501 the fleet chosen in the selector.
        assertEquals(listOf("6", "501", "五一广场"), listOf("orderType", "fleetId", "startAddress").map { saved.get(it).asString })
    }

    /**
     * The place fills both the name and the address fields of the book item, and the last field is
     * null.
     */
    private fun address(place: String, lat: Double, lng: Double) = Intent().putExtra(KEY_SELCTED_ADDRESS,
        CoDeliveryAddressBookItemUiModel(1, "张三", "13900000075", place, place, lat, lng, null))
}
