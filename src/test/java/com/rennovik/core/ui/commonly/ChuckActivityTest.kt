package com.rennovik.core.ui.commonly

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.readystatesoftware.chuck.ChuckInterceptor
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import com.rennovik.core.ui.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The HTTP log screen lists a call that went through the log interceptor of the app's client. */
@RunWith(RobolectricTestRunner::class)
class ChuckActivityTest {
    @Test
    fun listsTheCallsOfTheAppsClient() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "${app.packageName}.chuck.provider")
        BackendServer.start(0)
        try {
            val client = OkHttpClient.Builder().addInterceptor(ChuckInterceptor(app).showNotification(false)).build()
            client.newCall(Request.Builder().url(BackendServer.baseUrl() + "resource/version/queryByCode").build())
                .execute().close()
        } finally {
            BackendServer.stop()
        }
        val activity = Robolectric.buildActivity(ChuckActivity::class.java).setup().get()
        val container = activity.findViewById<ViewGroup>(R.id.container)
        val list = generateSequence(listOf<View>(container)) { level ->
            level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }
                .ifEmpty { null }
        }.flatten().filterIsInstance<RecyclerView>().first()
        // the list's loader reads the log on a background thread: wait for it, at most 5 s
        val deadline = System.currentTimeMillis() + 5000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
