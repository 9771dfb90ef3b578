package com.transport.ym.personSide

import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.gson.JsonObject
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.UserLoginInfo
import com.rennovik.transport.home.model.CargoOrderSaveRequestBean
import com.rennovik.transport.home.model.OrderSaveRequestAddressBean
import com.rennovik.transport.home.model.OrderSaveRequestCommodityBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer
import unnamed.HeaderInterceptor
import unnamed.HttpClient

/** Test helper: the app's HTTP client wired as AppComponent wires it, logged in on the backend stand-in. */
object BackendSession {
    /** The app's start as a device makes it (the manifest's startup and HTTP-log providers), on the backend stand-in. */
    fun startApp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.transport.ym.personSide.androidx-startup")
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.transport.ym.personSide.chuck.provider")
        BackendServer.start(0)
        System.setProperty("shipper.baseUrl", BackendServer.baseUrl())
    }

    /** The app's HTTP client on the backend stand-in, carrying the stored login's token. */
    fun client(): HttpClient {
        MMKV.initialize(RuntimeEnvironment.getApplication(), "mmkv")
        val client = OkHttpClient.Builder().apply { interceptors().add(HeaderInterceptor()) }.build()
        return HttpClient(Retrofit.Builder().client(client).baseUrl(BackendServer.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build())
    }

    fun logIn(phone: String): HttpClient {
        val api = client()
        runBlocking {
            api.postWithBody("user/owner/login/sendCode", null, mapOf("phone" to phone))
            val login = api.postWithBody("user/owner/msg/login", null,
                mapOf("phone" to phone, "code" to BackendServer.lastSmsCode(phone)))
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).commonFleetDao()
                .saveLoginInfo(UserLoginInfo("1", (login.data as JsonObject).get("token").asString, null, null))
        }
        return api
    }

    /** Saves a whole-truck order from 五一广场 to 橘子洲 as the order page's save does; returns its number. */
    fun saveCargoOrder(api: HttpClient, phone: String): String = runBlocking {
        api.postWithBody("oms/order/owner/save", null, CargoOrderSaveRequestBean("1", null, 300.0, 320.0,
            null, "长沙市", "430100", mutableListOf(OrderSaveRequestCommodityBean("1", "日用品", "2", "3", "10", "纸箱", null)),
            "张三", phone, null, "五一广场", "28.196", "112.977", "五一大道1号", "五一广场",
            mutableListOf(OrderSaveRequestAddressBean(receiverName = "李四", receiverNameTel = "13900000099",
                receiverAddressName = "橘子洲", receiverCityName = "长沙市", receiverLonCity = "112.962", receiverLatCity = "28.182")),
            null, 0, 0, 1, 0, null, null, 1, null, null, null, null, null, null, null, null)).data!!.asString
    }

    /** Runs the main looper until [done] holds (the view models answer on it after network calls). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
