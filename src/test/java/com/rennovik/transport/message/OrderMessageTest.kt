package com.rennovik.transport.message

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import unnamed.HttpClient

/**
 * The order and system message screens as the message tab opens them: the messages the backend made
 * (an order saved, the account's welcome) are listed and marked read on opening; tapping an order
 * message opens that order's detail.
 */
@RunWith(RobolectricTestRunner::class)
class OrderMessageTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @Test
    fun messagesAreListedAndMarkedReadAndAnOrderMessageOpensItsOrder() {
        val phone = "13900001101"
        val api = BackendSession.logIn(phone)
        val orderSn = BackendSession.saveCargoOrder(api, phone)

        val orders = Robolectric.buildActivity(OrderMessageActivity::class.java).setup().get()
        BackendSession.await { orders.binding.recyclerView.shows("订单${orderSn}已提交，请尽快支付") }
        BackendSession.await { readFlags(api, "listOrderMessageDetail") == listOf("1") }

        orders.binding.recyclerView.findText("订单${orderSn}已提交，请尽快支付")!!.let { it.parent as View }.performClick()
        var opened: Intent? = null
        BackendSession.await { shadowOf(orders.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(OrderDetailActivity::class.java.name, opened!!.component!!.className)
        assertEquals(orderSn, opened!!.getParcelableExtra<OrderDetail>("orderDetail")!!.orderSn)

        val system = Robolectric.buildActivity(SysMessageActivity::class.java).setup().get()
        BackendSession.await { system.binding.recyclerView.shows("注册成功，欢迎使用货主端") }
        BackendSession.await { readFlags(api, "listSysMessageDetail") == listOf("1") }
    }

    private fun readFlags(api: HttpClient, list: String) = runBlocking {
        (api.postWithBody("resource/commonMessage/$list", null, mapOf("pageNum" to 1, "pageSize" to 10)).data as JsonObject)
            .getAsJsonArray("list").map { it.asJsonObject.get("readFlag").asString }
    }

    /** Lets a frame pass (bindings and layouts run on frames), then looks for a view showing [text]. */
    private fun View.shows(text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return findText(text) != null
    }

    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }
}
