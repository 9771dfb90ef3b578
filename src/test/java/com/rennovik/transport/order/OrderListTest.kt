package com.rennovik.transport.order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.rennovik.transport.order.fragment.OrderListFragment
import com.rennovik.transport.order.fragment.OrderSubFragment
import androidx.fragment.app.FragmentActivity
import com.rennovik.transport.order.fragment.OrderMainFragment
import com.rennovik.transport.order.ui.RefundDetailActivity
import com.transport.ym.personSide.BackendSession
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The Orders tab of the main screen: the send list's "in progress" page pages over the owner's orders
 * from the stand-in, and the "cancelled" tab shows only the cancelled one.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theOrdersTabListsTheOrdersOfEachStatusTab() {
        val phone = "13900000901"
        val api = BackendSession.logIn(phone)
        val open = BackendSession.saveCargoOrder(api, phone)
        val cancelled = BackendSession.saveCargoOrder(api, phone)
        BackendServer.setOrderStatus(cancelled, 410)

        val main = ordersTab()
        BackendSession.await { shown(main.supportFragmentManager, 0) == listOf(open) }

        val send = all(main.supportFragmentManager).filterIsInstance<OrderSubFragment>().first { it.arguments?.getInt("orderType") == 0 }
        send.requireView().text("已取消").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        BackendSession.await { shown(main.supportFragmentManager, 2) == listOf(cancelled) }
    }

    /** The order numbers that the send list of [status] holds. */
    private fun shown(fm: FragmentManager, status: Int): List<String?>? = all(fm).filterIsInstance<OrderListFragment>()
        .firstOrNull { it.arguments?.getInt("orderType") == 0 && it.arguments?.getInt("orderStatus") == status }
        ?.adapter?.snapshot()?.items?.map { it.orderSn }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun View.text(text: String): TextView = find(text) ?: error("no $text")

    private fun View.find(text: String): TextView? = when {
        this is TextView && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** The Orders tab (MainActivity's other tabs don't lay out here yet): OrderMainFragment in a Hilt activity of the app. */
    private fun ordersTab(): FragmentActivity = Robolectric.buildActivity(RefundDetailActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderMainFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list collects after its refresh animation's delay
    }
}
