package com.rennovik.transport.message

import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.message.model.MessageCenterTicket
import com.rennovik.transport.message.vm.MessageCenterViewModel
import com.transport.ym.personSide.BackendSession
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.MessageCleaner

/**
 * The message tab's view model as the app's registry builds it (MessageCleaner over the HTTP client that
 * AppComponent wires), against the backend stand-in: a system message shows with its unread count, and
 * marking all read clears the count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MessageTabTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { BackendServer.start(0) }
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Test
    fun aSystemMessageShowsUnreadUntilAllAreMarkedRead() {
        val phone = "13900000011"
        val api = BackendSession.logIn(phone)
        BackendServer.pushSysMessage(phone, "系统通知", "平台将于今晚维护")
        val viewModel = MessageCenterViewModel(MessageCleaner(api))

        viewModel.getList()
        val sys = awaitTickets(viewModel).single { it.messageType == MessageCenterTicket.TYPE_SYS }
        assertEquals("平台将于今晚维护", sys.mContent)
        assertEquals(2, sys.count) // with the welcome message of the new account

        viewModel.startRequest()
        BackendSession.await { viewModel.resultLiveData.value == true }
        viewModel.getList()
        assertEquals(0, awaitTickets(viewModel).single { it.messageType == MessageCenterTicket.TYPE_SYS }.count)
    }

    private fun awaitTickets(viewModel: MessageCenterViewModel): List<MessageCenterTicket> {
        val before = viewModel.ticketsLiveData.value
        BackendSession.await { viewModel.ticketsLiveData.value.let { it != null && it !== before } }
        return viewModel.ticketsLiveData.value!!
    }
}
