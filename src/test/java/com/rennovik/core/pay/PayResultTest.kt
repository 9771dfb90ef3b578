package com.rennovik.core.pay

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.pay.vm.PayViewModel
import com.rennovik.core.root.BaseApplication
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.PayStatusRepository

/**
 * The paying screen's result as the registry builds its view model (PayStatusRepository over the app's
 * client): an order left unpaid counts as not paid after the retries; once the server has it paid, paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PayResultTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { BackendServer.start(0) }
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Test
    fun anUnpaidOrderIsNotPaidUntilTheServerHasItPaid() = runBlocking {
        val phone = "13900000061"
        val api = BackendSession.logIn(phone)
        val orderSn = BackendSession.saveCargoOrder(api, phone)

        val unpaid = PayViewModel(SavedStateHandle(mapOf("orderSn" to orderSn)), PayStatusRepository(api))
        unpaid.queryPayStatus()
        assertEquals(false, unpaid.payStatusFlow.value)

        BackendServer.markPaid(orderSn)
        val paid = PayViewModel(SavedStateHandle(mapOf("orderSn" to orderSn)), PayStatusRepository(api))
        paid.queryPayStatus()
        assertEquals(true, paid.payStatusFlow.value)
        assertEquals(false, paid.savedStateHandle.get<Boolean>("paying"))
    }
}
