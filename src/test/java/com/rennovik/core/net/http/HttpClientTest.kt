/*
 * Runs HttpClient calls from BackendSession.client() against BackendServer, which starts once for
 * the class and stops after it. The token reaches a request only through the UserLoginInfo stored
 * in commonFleetDao, so each test sets up that table before its calls. Without a stored login a
 * call gets code 401, and after an SMS login whose token is saved, the same call succeeds. A saved
 * order appears in the order page, and an expired token comes back as LOGOUT_CODE and sends "401"
 * on the "logout" bus. A wrong SMS code returns the server's own code and message.
 */
package com.rennovik.core.net.http

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.UserLoginInfo
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.model.CargoOrderSaveRequestBean
import com.rennovik.transport.home.model.OrderSaveRequestAddressBean
import com.rennovik.transport.home.model.OrderSaveRequestCommodityBean
import com.rennovik.transport.order.model.OrderPagingBean
import com.rennovik.transport.order.model.OrderTicket
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.AppHelper
import unnamed.HttpClient
import unnamed.MessageCleaner

/**
 * The app's HTTP client (HttpApi through HttpClient, with the header interceptor that carries the
 * stored token, as AppComponent wires them) against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HttpClientTest {
    companion object {
        /**
         * The server is started once for the whole class, so every test shares it along with the
         * codes and orders it has recorded.
         */
        @BeforeClass @JvmStatic fun startServer() { BackendServer.start(0) }
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    private lateinit var api: HttpClient

    @Before
    fun wire() {
        api = BackendSession.client()
    }

    @Test
    fun theTokenOfALoginRidesOnLaterCalls() = runBlocking {
        val phone = "13900000001"
        // Deleting the stored login first means the query goes out with no token, so the server
        // answers with code "401".
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).commonFleetDao().deleteLoginInfo()
        assertEquals("401", api.post("resource/onwer/info/query", null).code)

        assertTrue(api.postWithBody("user/owner/login/sendCode", null, mapOf("phone" to phone)).success)
        // lastSmsCode returns the code the server recorded for this phone, so sendCode must be
        // called before the login.
        val login = api.postWithBody("user/owner/msg/login", null,
            mapOf("phone" to phone, "code" to BackendServer.lastSmsCode(phone)))
        assertTrue(login.success)
        val token = (login.data as JsonObject).get("token").asString
        // The login reply's token is not used by later calls until it is saved here, because the
        // header interceptor reads it from the database.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).commonFleetDao()
            .saveLoginInfo(UserLoginInfo("1", token, null, null))

        val info = api.post("resource/onwer/info/query", null)
        assertEquals("200", info.code)
        assertEquals(phone, (info.data as JsonObject).get("mobile").asString)
    }

    @Test
    fun aSavedOrderShowsInTheOrderPages() = runBlocking {
        // Stores a login for this phone, so the save and page calls that follow carry its token.
        logIn("13900000003")
        val request = CargoOrderSaveRequestBean("1", null, 300.0, 320.0, null, "长沙市", "430100",
            mutableListOf(OrderSaveRequestCommodityBean("1", "日用品", "2", "3", "10", "纸箱", null)),
            "张三", "13900000003", null, "五一广场", "28.196", "112.977", "五一大道1号", "五一广场",
            mutableListOf(OrderSaveRequestAddressBean(receiverName = "李四", receiverNameTel = "13900000004",
                receiverAddressName = "橘子洲", receiverCityName = "长沙市", receiverLonCity = "112.962", receiverLatCity = "28.182")),
            null, 0, 0, 1, 0, null, null, 1, null, null, null, null, "轻放", null, null, null)
        val saved = api.postWithBody("oms/order/owner/save", null, request)
        assertTrue(saved.msg, saved.success)
        val orderSn = saved.data!!.asString

        // This phone has only the one saved order, so the first page of ten holds just that order
        // and hasMore is false.
        val page = api.post("oms/order/owner/page", mapOf("pageNum" to 1, "pageSize" to 10, "orderStatus" to 0))
        // The TypeToken gives Gson the full generic type, OrderPagingBean of OrderTicket, so the
        // items are parsed as OrderTicket objects.
        val type = object : TypeToken<OrderPagingBean<OrderTicket>>() {}.type
        val orders: OrderPagingBean<OrderTicket> = Gson().fromJson(page.data, type)
        assertEquals(listOf(orderSn), orders.orderItemList!!.map { it.orderSn })
        assertFalse(orders.hasMore)
    }

    private fun logIn(phone: String) { BackendSession.logIn(phone) }

    @Test
    fun anExpiredSessionComesBackAsLogoutAndReachesTheLogoutObservers() = runBlocking {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).commonFleetDao()
            .saveLoginInfo(UserLoginInfo("1", "expired-token", null, null))
        val heard = mutableListOf<String>()
        val owner = object : LifecycleOwner {
            // The owner is held RESUMED, so the observer is active and receives bus values as soon
            // as the looper runs.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        AppHelper.getOrCreate<String>("logout").observe(owner) { heard += it }
        shadowOf(Looper.getMainLooper()).idle()
        // A new observer can be handed a value the bus already holds, so the test idles and then
        // clears the list before this call's expiry.
        heard.clear() // what an earlier session's expiry left on the bus

        val result = MessageCleaner(api).cleanMessage(null)
        shadowOf(Looper.getMainLooper()).idle()

        // The result's code is mapped to LOGOUT_CODE, while the observers hear the raw "401".
        assertEquals(HttpResult.LOGOUT_CODE, result.code)
        assertEquals(listOf("401"), heard)
    }

    @Test
    fun aWrongCodeComesBackAsTheServersMessage() = runBlocking {
        val phone = "13900000002"
        api.postWithBody("user/owner/login/sendCode", null, mapOf("phone" to phone))
        // Picks a code that surely differs from the one sent: if the server sent 000000, the test
        // uses 111111, and otherwise it uses 000000.
        val wrong = if (BackendServer.lastSmsCode(phone) == "000000") "111111" else "000000"
        val answer = api.postWithBody("user/owner/msg/login", null, mapOf("phone" to phone, "code" to wrong))
        assertFalse(answer.success)
        assertEquals("1001", answer.code)
        assertEquals("验证码错误", answer.msg)
    }
}
