package com.rennovik.core.pay

import android.os.Looper
import android.view.View
import com.rennovik.core.pay.event.PayEvent
import com.rennovik.core.pay.ui.PayingActivity
import com.rennovik.transport.order.MainScreen
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import unnamed.AppHelper
import java.net.URI
import java.time.Duration

/**
 * Paying an order from its detail screen, opened from the Orders tab: its 去支付 opens the pay-type popup,
 * whose WeChat choice asks the server for the payment and opens the paying screen. The payment SDK
 * stand-in answers nothing, so back on the screen the order is still unpaid after the status check's
 * retries: the failure shows and reaches the detail screen as a PayEvent. Paid again, and paid on the
 * server meanwhile, the screen shows the success and the detail no longer offers 去支付.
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

    @After
    fun closeMainScreen() = MainScreen.close()

    @Test
    fun anUnpaidOrderShowsTheFailureAndAPaidOneTheSuccess() {
        val phone = "13900001201"
        val orderSn = BackendSession.saveCargoOrder(BackendSession.logIn(phone), phone)
        val detail = MainScreen.openDetail(MainScreen.open(), 0, orderSn)
        val events = mutableListOf<Any?>()
        AppHelper.getOrCreate<Any?>("payOrder").observe(detail) { events += it }

        val toPay = detail.binding.orderStateInfo.itemOrderStatusView.findViewById<View>(com.transport.ym.personSide.R.id.tvToPay)
        for (paid in listOf(false, true)) {
            BackendSession.await { toPay.isShown }
            Screens.tap(toPay)
            Screens.tap(detail.window.decorView.findViewById(R.id.wechatPay))
            val next = Screens.awaitStarted(PayingActivity::class.java)
            assertEquals(10, next.getIntExtra("payType", 0))

            val paying = Robolectric.buildActivity(PayingActivity::class.java, next).setup()
            if (paid) BackendServer.markPaid(orderSn) // the user pays in the payment app
            paying.pause().resume()
            awaitWithClock { paying.get().viewBinding.statusText.text.toString() == if (paid) "支付成功" else "支付失败" }
            assertTrue(events.last().let { it is PayEvent && it.orderSn == orderSn })
        }
        assertEquals(2, events.size)
        BackendSession.await { !toPay.isShown }
    }

    /** The status check fails while the network is down; the popup's 重试 asks again, and the screen stays. */
    @Test
    fun retryOnTheNetworkPopupAsksForTheStatusAgain() {
        val phone = "13900001202"
        val orderSn = BackendSession.saveCargoOrder(BackendSession.logIn(phone), phone)
        val port = URI(BackendServer.baseUrl()).port
        val main = MainScreen.open()
        try {
            val detail = MainScreen.openDetail(main, 0, orderSn)
            val toPay = detail.binding.orderStateInfo.itemOrderStatusView.findViewById<View>(com.transport.ym.personSide.R.id.tvToPay)
            BackendSession.await { toPay.isShown }
            Screens.tap(toPay)
            Screens.tap(detail.window.decorView.findViewById(R.id.wechatPay))
            val paying = Robolectric.buildActivity(PayingActivity::class.java, Screens.awaitStarted(PayingActivity::class.java)).setup()
            BackendServer.stop()
            paying.pause().resume()
            val root = paying.get().window.decorView
            BackendSession.await { MainScreen.find(root, "重试") != null }
            Screens.tap(MainScreen.find(root, "重试")!!)
            BackendSession.await { MainScreen.find(root, "重试") != null } // asked again, failed again
            assertFalse(paying.get().isFinishing)
        } finally {
            BackendServer.start(port)
        }
    }

    /** As BackendSession.await, letting the main looper's clock run (the status check retries a second apart). */
    private fun awaitWithClock(done: () -> Boolean) = BackendSession.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        done()
    }
}
