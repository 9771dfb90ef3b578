package com.rennovik.transport.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.rennovik.transport.order.ui.detail.PaymentDetailActivity
import com.rennovik.transport.order.widget.AddPriceDialog
import com.rennovik.transport.order.ui.RefundDetailActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import unnamed.Router2
import unnamed.HttpClient

/**
 * Adding to the price of a paid order waiting for a driver, from its detail screen: less than 5 yuan
 * is refused, 20 yuan goes to the order in the stand-in, and the payment detail shows it unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class AddPriceTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun anAddedPriceIsTheOrdersAndShowsUnpaidInItsPayments() {
        val phone = "13900000904"
        val api = BackendSession.logIn(phone)
        val orderSn = BackendSession.saveCargoOrder(api, phone)
        BackendServer.markPaid(orderSn)
        Robolectric.buildActivity(RefundDetailActivity::class.java).setup() // a screen under the route: its interceptor shows loading on the top one
        Router2.build("/order/OrderDetailActivity").with("orderSn", orderSn).call(null, null)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, next()).setup().get()

        addPrice(detail, "3")
        assertEquals("加价金额不得低于5元", ShadowToast.getTextOfLatestToast())
        addPrice(detail, "20")
        BackendSession.await { plusPrice(api, orderSn) == 20.0 }

        detail.findViewById<View>(R.id.tvPayDetail).performClick()
        val payments = Robolectric.buildActivity(PaymentDetailActivity::class.java, next()).setup().get()
        BackendSession.await { "加价" in payments.window.decorView.texts() }
    }

    private fun addPrice(detail: OrderDetailActivity, amount: String) {
        BackendSession.await { detail.viewModel.orderDetailState.value?.orderStatus == 200 }
        Thread.sleep(1000) // past the buttons' debounce (it reads the wall clock, which the looper's idleFor doesn't move)
        detail.findViewById<View>(R.id.tvPlusPrice).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = detail.supportFragmentManager.findFragmentByTag("AddPriceDialog") as AddPriceDialog
        dialog.requireView().findViewById<EditText>(R.id.price).setText(amount)
        dialog.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun plusPrice(api: HttpClient, orderSn: String): Double? = runBlocking {
        (api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to orderSn)).data as JsonObject).get("plusPrice")?.asDouble
    }

    private fun next(): Intent {
        var opened: Intent? = null
        BackendSession.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
        return opened!!
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
