package com.rennovik.transport.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rennovik.transport.order.ui.RefundDetailActivity
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer

/** The refund detail of a paid order that was cancelled: refunding, its amount and its step. */
@RunWith(RobolectricTestRunner::class)
class RefundDetailTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aCancelledPaidOrderShowsItsRefund() {
        val phone = "13900000905"
        val api = BackendSession.logIn(phone)
        val orderSn = BackendSession.saveCargoOrder(api, phone)
        BackendServer.markPaid(orderSn)
        runBlocking { api.postWithBody("oms/order/owner/cancel", null, mapOf("orderSn" to orderSn, "code" to "1")) }

        val intent = Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity::class.java).putExtra("orderSn", orderSn)
        val refund = Robolectric.buildActivity(RefundDetailActivity::class.java, intent).setup().get()

        BackendSession.await { "退款申请已提交" in refund.window.decorView.texts() }
        val texts = refund.window.decorView.texts()
        println(texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("退款处理中", "320.0元")))
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
