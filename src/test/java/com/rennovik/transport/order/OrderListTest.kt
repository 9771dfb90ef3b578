/*
 * Drives the main screen's Orders tab through MainScreen, using orders saved and given statuses in
 * BackendServer. The first test checks that the in-progress and cancelled send lists each hold
 * only their own order. The second filters the finished list by business type in its popup and
 * expects the list to empty. The third checks that tapping 全部 after another type clears that
 * type's selection. The @After hook closes the main screen and stops the server.
 */
package com.rennovik.transport.order

import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import com.rennovik.transport.order.popup.OrderBusinessTypeFilterPop
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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

    @After
    fun stop() {
        MainScreen.close()
        BackendServer.stop()
    }

    @Test
    fun theMainScreenListsTheOrdersOfEachStatusTab() {
        val phone = "13900000901"
        val api = BackendSession.logIn(phone)
        val open = BackendSession.saveCargoOrder(api, phone)
        val cancelled = BackendSession.saveCargoOrder(api, phone)
        // Status 410 moves the second order off the in-progress list and onto the 已取消 tab.
        BackendServer.setOrderStatus(cancelled, 410)

        val main = MainScreen.open()
        BackendSession.await { MainScreen.shown(main, 0) == listOf(open) }

        MainScreen.tapStatus(main, "已取消")
        BackendSession.await { MainScreen.shown(main, 2) == listOf(cancelled) }
    }

    @Test
    fun theFinishedTabShowsOnlyTheBusinessTypePickedInItsPopup() {
        val phone = "13900000906"
        val done = BackendSession.saveCargoOrder(BackendSession.logIn(phone), phone)
        // Status 400 puts the order on the 已完成 tab, whose list is an OrderListFilterFragment with
        // a business-type filter.
        BackendServer.setOrderStatus(done, 400)

        val main = MainScreen.open()
        MainScreen.tapStatus(main, "已完成")
        var list: OrderListFilterFragment? = null
        BackendSession.await {
            list = MainScreen.all(main.supportFragmentManager).filterIsInstance<OrderListFilterFragment>().firstOrNull()
            list?.orderAdapter?.snapshot()?.items?.map { it.orderSn } == listOf(done)
        }

        Screens.tap(list!!.binding!!.filterHeader.tvBusinessType)
        Screens.layout(main.window.decorView)
        val pop = (main.window.decorView as ViewGroup).children.filterIsInstance<OrderBusinessTypeFilterPop>().single()
        Screens.tap(MainScreen.find(pop, "拼单")!!)
        // The popup is closed by a back key event sent to it directly. With 拼单 picked, the list is
        // then expected to drop the saved order.
        pop.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        BackendSession.await { list!!.orderAdapter.snapshot().items.isEmpty() }
    }

    @Test
    fun tappingAllInTheBusinessTypeFilterClearsTheOtherTypes() {
        BackendSession.logIn("13900000902")
        val main = MainScreen.open()
        MainScreen.tapStatus(main, "已完成")
        var page: OrderListFilterFragment? = null
        BackendSession.await {
            page = MainScreen.all(main.supportFragmentManager).filterIsInstance<OrderListFilterFragment>().firstOrNull()
            page?.binding != null
        }
        Screens.tap(page!!.binding!!.filterHeader.tvBusinessType)
        var types: RecyclerView? = null
        // The filter list is looked up by id after each layout. Tapping rows by child index needs
        // all four rows in place first.
        BackendSession.await { Screens.layout(main.window.decorView); types = main.findViewById(R.id.rvFilter); (types?.childCount ?: 0) == 4 }
        Screens.tap(types!!.getChildAt(1)) // 拉货
        Screens.layout(main.window.decorView)
        Screens.tap(types!!.getChildAt(0)) // 全部
        Screens.layout(main.window.decorView)
        // Only the first two rows are checked: 全部 must be selected and 拉货 deselected.
        assertEquals(listOf(true, false), (0..1).map { types!!.getChildAt(it).isSelected })
    }
}
