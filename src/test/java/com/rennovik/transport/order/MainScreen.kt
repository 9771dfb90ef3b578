package com.rennovik.transport.order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.rennovik.transport.order.fragment.OrderListFragment
import com.rennovik.transport.order.fragment.OrderSubFragment
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import com.transport.ym.personSide.Screens
import com.transport.ym.personSide.Screens.layout
import com.transport.ym.personSide.Screens.tap
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Test helper: the main screen as the app launches it, a tab of it tapped, and the screens that the Orders tab's taps open. */
object MainScreen {
    private var screen: ActivityController<MainActivity>? = null

    /** Closes the main screen that [open] started, so that the next test in the JVM starts its own. */
    fun close() {
        screen?.pause()?.stop()?.destroy()
        screen = null
    }

    /** The main screen with its [tab] (the Orders tab unless named) tapped. */
    fun open(tab: Int = R.id.navigationItemOrder): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get().also {
        it.getBinding().navigationView.selectedItemId = tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list collects after its refresh animation's delay
    }

    /** Taps the status tab [label] (已取消...) of the send list. */
    fun tapStatus(main: MainActivity, label: String) {
        tap(find(all(main.supportFragmentManager).filterIsInstance<OrderSubFragment>()
            .first { it.arguments?.getInt("orderType") == 0 }.requireView(), label)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The send list of [status] (0 in progress, 2 cancelled). */
    fun list(main: MainActivity, status: Int): OrderListFragment? = all(main.supportFragmentManager).filterIsInstance<OrderListFragment>()
        .firstOrNull { it.arguments?.getInt("orderType") == 0 && it.arguments?.getInt("orderStatus") == status }

    /** The order numbers that the send list of [status] holds. */
    fun shown(main: MainActivity, status: Int): List<String?>? = list(main, status)?.adapter?.snapshot()?.items?.map { it.orderSn }

    /** Taps the row of [orderSn], once the send list of [status] holds it alone, and opens the detail that the tap starts. */
    fun openDetail(main: MainActivity, status: Int, orderSn: String): OrderDetailActivity {
        var row: View? = null
        BackendSession.await {
            layout(main.window.decorView)
            shown(main, status) == listOf(orderSn) && list(main, status)!!.requireView().findViewById<View>(R.id.viewAll)?.also { row = it } != null
        }
        tap(row!!)
        return Screens.started(OrderDetailActivity::class.java)
            .also { detail -> BackendSession.await { detail.viewModel.orderDetailState.value?.orderSn == orderSn } }
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
