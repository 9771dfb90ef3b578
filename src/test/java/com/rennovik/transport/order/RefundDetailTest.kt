package com.rennovik.transport.order

import android.view.View
import com.rennovik.transport.order.ui.RefundDetailActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import com.transport.ym.personSide.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * A paid order that was cancelled, from the Orders tab's 已取消 list (its row says 退款中) through its
 * detail's 退款详情: refunding, its amount and its step.
 */
@RunWith(RobolectricTestRunner::class)
class RefundDetailTest {
    @Before
    fun start() = BackendSession.startApp()

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aCancelledPaidOrderShowsItsRefund() {
        val phone = "13900000905"
        val api = BackendSession.logIn(phone)
        val orderSn = BackendSession.saveCargoOrder(api, phone)
        BackendServer.markPaid(orderSn)
        // Cancelled before the main screen opens, so its list loads the order already cancelled.
        runBlocking { api.postWithBody("oms/order/owner/cancel", null, mapOf("orderSn" to orderSn, "code" to "1")) }

        val main = MainScreen.open()
        MainScreen.tapStatus(main, "已取消")
        val detail = MainScreen.openDetail(main, 2, orderSn)
        assertTrue("退款中" in MainScreen.texts(MainScreen.list(main, 2)!!.requireView()))
        val refundDetail = detail.binding.orderStateInfo.itemOrderStatusView.findViewById<View>(R.id.tvRefundDetail)
        // The refund link appears only once the detail's network answer has been shown.
        BackendSession.await { refundDetail.isShown }
        Screens.tap(refundDetail)
        val refund = Screens.started(RefundDetailActivity::class.java)

        BackendSession.await { "退款申请已提交" in MainScreen.texts(refund.window.decorView) }
        val texts = MainScreen.texts(refund.window.decorView)
        // 320.0元 matches the second amount that saveCargoOrder sends.
        assertTrue(texts.toString(), texts.containsAll(listOf("退款处理中", "320.0元")))
    }
}
