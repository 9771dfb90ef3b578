package com.rennovik.transport.order

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.layout
import com.transport.ym.personSide.Screens.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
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

    private var screen: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        BackendServer.stop()
    }

    @Test
    fun theMainScreenListsTheOrdersOfEachStatusTab() {
        val phone = "13900000901"
        val api = BackendSession.logIn(phone)
        val open = BackendSession.saveCargoOrder(api, phone)
        val cancelled = BackendSession.saveCargoOrder(api, phone)
        BackendServer.setOrderStatus(cancelled, 410)

        val main = MainScreen.open()
        BackendSession.await { MainScreen.shown(main, 0) == listOf(open) }

        MainScreen.tapStatus(main, "已取消")
        BackendSession.await { MainScreen.shown(main, 2) == listOf(cancelled) }
    }

    @Test
    fun tappingAllInTheBusinessTypeFilterClearsTheOtherTypes() {
        BackendSession.logIn("13900000902")
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen!!.get()
        tap(main.findViewById(com.transport.ym.personSide.R.id.navigationItemOrder))
        MainScreen.tapStatus(main, "已完成")
        fun find(fm: FragmentManager): OrderListFilterFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? OrderListFilterFragment ?: find(it.childFragmentManager) }
        var page: OrderListFilterFragment? = null
        BackendSession.await { page = find(main.supportFragmentManager); page?.binding != null }
        tap(page!!.binding!!.filterHeader.tvBusinessType)
        var types: RecyclerView? = null
        BackendSession.await { layout(main.window.decorView); types = main.findViewById(R.id.rvFilter); (types?.childCount ?: 0) == 4 }
        tap(types!!.getChildAt(1)) // 拉货
        layout(main.window.decorView)
        tap(types!!.getChildAt(0)) // 全部
        layout(main.window.decorView)
        assertEquals(listOf(true, false), (0..1).map { types!!.getChildAt(it).isSelected })
    }
}
