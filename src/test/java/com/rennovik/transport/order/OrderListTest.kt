package com.rennovik.transport.order

import com.transport.ym.personSide.BackendSession
import org.junit.After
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
    fun stop() = BackendServer.stop()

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
}
