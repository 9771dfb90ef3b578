package com.transport.ym.personSide

import android.os.Looper
import com.google.gson.JsonObject
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.UserLoginInfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer
import unnamed.HeaderInterceptor
import unnamed.HttpClient

/** Test helper: the app's HTTP client wired as AppComponent wires it, logged in on the backend stand-in. */
object BackendSession {
    fun logIn(phone: String): HttpClient {
        MMKV.initialize(RuntimeEnvironment.getApplication(), "mmkv")
        val client = OkHttpClient.Builder().apply { interceptors().add(HeaderInterceptor()) }.build()
        val api = HttpClient(Retrofit.Builder().client(client).baseUrl(BackendServer.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build())
        runBlocking {
            api.postWithBody("user/owner/login/sendCode", null, mapOf("phone" to phone))
            val login = api.postWithBody("user/owner/msg/login", null,
                mapOf("phone" to phone, "code" to BackendServer.lastSmsCode(phone)))
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).commonFleetDao()
                .saveLoginInfo(UserLoginInfo("1", (login.data as JsonObject).get("token").asString, null, null))
        }
        return api
    }

    /** Runs the main looper until [done] holds (the view models answer on it after network calls). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
