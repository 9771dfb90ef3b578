package com.rennovik.transport.order

import com.transport.ym.personSide.BackendSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * The order detail as a tap on its row in the main screen's Orders tab opens it: the route with the order
 * number loads the order (its interceptor) and the screen shows its status, addresses, price, number,
 * transport and cargo.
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

        val detail = MainScreen.openDetail(MainScreen.open(), 0, orderSn)

        BackendSession.await { "橘子洲" in MainScreen.texts(detail.window.decorView) }
        val texts = MainScreen.texts(detail.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("待支付 320.0元", "五一广场", "张三/13900000902", orderSn,
            "平台派单", "2.0公斤/3.0立方/10件 ，日用品 ，纸箱")))
    }
}
