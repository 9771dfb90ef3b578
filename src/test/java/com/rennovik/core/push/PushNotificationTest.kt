package com.rennovik.core.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.startup.InitializationProvider
import cn.jpush.android.service.JPushMessageReceiver
import com.rennovik.transport.shipper.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppHelper

/**
 * A push message about an order, given to the push stand-in on this machine: the app's receiver gets
 * it, the notification is posted on the app's order channel and its sound plays; tapping the
 * notification opens the main screen and hands on the order to show.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Before
    fun initializers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.transport.ym.personSide.androidx-startup")
    }

    @Test
    fun anOrderMessageIsPostedWithItsSoundAndItsTapOpensTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED).setPackage(app.packageName)
            .putExtra("title", "订单消息").putExtra("content", "司机已接单").putExtra("channelId", "yimiao-shipper-express")
            .putExtra("extras", """{"pageType":"3","orderSn":"SN1201","messageType":"2"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("yimiao-shipper-express", posted.channelId)
        val sound = shadowOf(app).nextStartedService
        assertEquals(PushPlayerService::class.java.name, sound.component!!.className)
        assertEquals(R.raw.push_2, sound.getIntExtra("MSG_KEY", 0))

        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val shown = mutableListOf<Any?>()
        AppHelper.getOrCreate<Any?>("toDetail").observe(owner) { shown += it }
        posted.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(listOf("SN1201"), shown)
    }
}
