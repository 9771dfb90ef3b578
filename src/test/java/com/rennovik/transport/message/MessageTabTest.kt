package com.rennovik.transport.message

import android.os.Looper
import com.google.gson.JsonObject
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.UserLoginInfo
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.message.model.MessageCenterTicket
import com.rennovik.transport.message.vm.MessageCenterViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer
import unnamed.HeaderInterceptor
import unnamed.HttpClient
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
        MMKV.initialize(RuntimeEnvironment.getApplication(), "mmkv")
        val client = OkHttpClient.Builder().apply { interceptors().add(HeaderInterceptor()) }.build()
        val api = HttpClient(Retrofit.Builder().client(client).baseUrl(BackendServer.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build())
        val phone = "13900000011"
        runBlocking {
            api.postWithBody("user/owner/login/sendCode", null, mapOf("phone" to phone))
            val login = api.postWithBody("user/owner/msg/login", null,
                mapOf("phone" to phone, "code" to BackendServer.lastSmsCode(phone)))
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).commonFleetDao()
                .saveLoginInfo(UserLoginInfo("1", (login.data as JsonObject).get("token").asString, null, null))
        }
        BackendServer.pushSysMessage(phone, "系统通知", "平台将于今晚维护")
        val viewModel = MessageCenterViewModel(MessageCleaner(api))

        viewModel.getList()
        val sys = awaitTickets(viewModel).single { it.messageType == MessageCenterTicket.TYPE_SYS }
        assertEquals("平台将于今晚维护", sys.mContent)
        assertEquals(2, sys.count) // with the welcome message of the new account

        viewModel.startRequest()
        await { viewModel.resultLiveData.value == true }
        viewModel.getList()
        assertEquals(0, awaitTickets(viewModel).single { it.messageType == MessageCenterTicket.TYPE_SYS }.count)
    }

    private fun awaitTickets(viewModel: MessageCenterViewModel): List<MessageCenterTicket> {
        val before = viewModel.ticketsLiveData.value
        await { viewModel.ticketsLiveData.value.let { it != null && it !== before } }
        return viewModel.ticketsLiveData.value!!
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
