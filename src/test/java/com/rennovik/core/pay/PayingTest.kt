package com.rennovik.core.pay

import android.content.Intent
import android.os.Looper
import android.view.View
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.User
import com.rennovik.core.pay.event.PayEvent
import com.rennovik.core.pay.ui.PayingActivity
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import unnamed.AppHelper
import unnamed.Router2
import java.time.Duration

/**
 * Paying an order from its detail screen: the pay-type popup's WeChat choice asks the server for the
 * payment and opens the paying screen; the payment SDK stand-in answers nothing, so back on the screen
 * the order is still unpaid after the status check's retries, the failure shows and reaches the detail
 * screen as a PayEvent (the paid answer is PayResultTest's).
 */
@RunWith(RobolectricTestRunner::class)
class PayingTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @Test
    fun anUnpaidOrderShowsTheFailureAndTellsTheDetailScreen() {
        System.setProperty("shipper.baseUrl", BackendServer.baseUrl())
        val phone = "13900001201"
        val orderSn = BackendSession.saveCargoOrder(BackendSession.logIn(phone), phone)
        val app = RuntimeEnvironment.getApplication()
        // The main screen is under the detail route as in the app (its interceptor peeks the activity stack).
        runBlocking { AppDatabase.getInstance(app).userDao().insertUser(User("1", "老王", phone, null)) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Router2.build("/order/OrderDetailActivity").putString("orderSn", orderSn).navigation(app, null)
        var next: Intent? = null
        BackendSession.await { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, next).setup().get()
        val events = mutableListOf<Any?>()
        AppHelper.getOrCreate<Any?>("payOrder").observe(detail) { events += it }

        detail.showPayTypePopup(null, 0)
        shadowOf(Looper.getMainLooper()).idle()
        detail.window.decorView.findViewById<View>(R.id.wechatPay).performClick()
        next = null
        BackendSession.await { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(PayingActivity::class.java.name, next!!.component!!.className)
        assertEquals(10, next!!.getIntExtra("payType", 0))

        val paying = Robolectric.buildActivity(PayingActivity::class.java, next).setup()
        paying.pause().resume()
        awaitWithClock { paying.get().viewBinding.statusText.text.toString() == "支付失败" }
        assertTrue(events.single().let { it is PayEvent && it.orderSn == orderSn })
    }

    /** As BackendSession.await, letting the main looper's clock run (the status check retries a second apart). */
    private fun awaitWithClock(done: () -> Boolean) = BackendSession.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        done()
    }
}
