package com.rennovik.transport.order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import androidx.fragment.app.FragmentActivity
import com.rennovik.transport.order.fragment.OrderMainFragment
import com.rennovik.transport.order.ui.RefundDetailActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The order detail as a tap on a row of the Orders tab opens it: the route with the order number loads
 * the order (its interceptor) and the screen shows its status, addresses, price and number.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aTappedOrderShowsItsStatusAddressesPriceAndNumber() {
        val phone = "13900000902"
        val orderSn = BackendSession.saveCargoOrder(BackendSession.logIn(phone), phone)

        val main = ordersTab()
        var row: View? = null
        BackendSession.await { main.window.decorView.findViewById<View>(R.id.viewAll)?.also { row = it } != null }
        row!!.performClick()
        var opened: Intent? = null
        BackendSession.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, opened).setup().get()

        BackendSession.await { "橘子洲" in detail.window.decorView.texts() }
        val texts = detail.window.decorView.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("待支付 320.0元", "五一广场", "张三/13900000902", orderSn)))
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The Orders tab (MainActivity's other tabs don't lay out here yet): OrderMainFragment in a Hilt activity of the app. */
    private fun ordersTab(): FragmentActivity = Robolectric.buildActivity(RefundDetailActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderMainFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list collects after its refresh animation's delay
    }
}
