/*
 * Logs an owner in, saves an order, opens its detail from the in-progress send list and cancels it
 * on the cancel screen. The first confirm, made with no reason chosen, only gives a toast. The
 * second, made after a reason row is tapped, finishes the screen with RESULT_OK. The order read
 * back from oms/order/owner/detail must then carry status 410 and the chosen reason.
 */
package com.rennovik.transport.order

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.rennovik.transport.order.ui.CancelOrderActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import com.transport.ym.personSide.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** An order's 取消订单 opens the cancel screen: its confirm asks for a reason, then cancels the order with it. */
@RunWith(RobolectricTestRunner::class)
class OrderCancelTest {
    @Before
    fun start() = BackendSession.startApp()

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun anOrderIsCancelledWithTheChosenReason() {
        val (phone, reason) = "13900000031" to "计划有变，不需要用车"
        val api = BackendSession.logIn(phone)
        val orderSn = BackendSession.saveCargoOrder(api, phone)
        val detail = MainScreen.openDetail(MainScreen.open(), 0, orderSn)

        Screens.tap(detail.binding.orderStateInfo.itemOrderStatusView.findViewById(R.id.tvCancel))
        val cancel = Screens.started(CancelOrderActivity::class.java)
        Screens.tap(cancel.findViewById(R.id.btnConfirm))
        assertEquals("请先选择取消原因", ShadowToast.getTextOfLatestToast())
        val reasons = cancel.findViewById<RecyclerView>(R.id.recycleView)
        // The reasons load into the RecyclerView asynchronously, so each retry lays the window out
        // before looking for the reason's text.
        BackendSession.await { Screens.layout(cancel.window.decorView); MainScreen.find(reasons, reason) != null }
        // The tap goes to the row that holds the reason text, not to the text view itself.
        Screens.tap(reasons.findContainingItemView(MainScreen.find(reasons, reason)!!)!!)
        Screens.tap(cancel.findViewById(R.id.btnConfirm))

        BackendSession.await { cancel.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).resultCode)
        val saved = runBlocking { api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to orderSn)).data as JsonObject }
        assertEquals(410 to reason, saved.get("orderStatus").asInt to saved.get("cancelReason").asString)
    }
}
