package com.rennovik.transport.order

import androidx.lifecycle.SavedStateHandle
import com.google.gson.JsonObject
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.order.vm.CancelViewModel
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.CancelOrderCoroutine
import unnamed.OrderRepository

/**
 * Cancelling an order as the cancel screen's confirm does (CancelOrderCoroutine over the registry's
 * CancelViewModel and OrderRepository): the risk check passes, the order becomes cancelled; cancelling it
 * again ends in the server's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderCancelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { BackendServer.start(0) }
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Test
    fun anOrderIsCancelledWithItsReasonAndOnlyOnce() = runBlocking {
        val phone = "13900000031"
        val api = BackendSession.logIn(phone)
        val orderSn = BackendSession.saveCargoOrder(api, phone)
        val viewModel = CancelViewModel(SavedStateHandle(mapOf("orderSn" to orderSn)), OrderRepository(api))

        CancelOrderCoroutine(viewModel, "1").execute()
        assertEquals(HttpStatus.COMPLETE, viewModel.httpStatusFlow.value)
        val detail = api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to orderSn)).data as JsonObject
        assertEquals(410, detail.get("orderStatus").asInt)
        assertEquals("计划有变，不需要用车", detail.get("cancelReason").asString)

        CancelOrderCoroutine(viewModel, "1").execute()
        val again = viewModel.httpStatusFlow.value
        assertTrue(again is HttpStatus.ERROR && again.exception.msg == "订单已取消")
    }
}
