package com.rennovik.core.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import cn.jpush.android.service.JPushMessageReceiver
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * A push message about an order, given to the push stand-in on this machine: the app's receiver gets
 * it, the notification is posted on the app's order channel and its sound plays; tapping the
 * notification opens the main screen, which opens that order.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun anOrderMessageIsPostedWithItsSoundAndItsTapOpensTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        val orderSn = BackendSession.saveCargoOrder(BackendSession.logIn("13900001203"), "13900001203")
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED).setPackage(app.packageName)
            .putExtra("title", "订单消息").putExtra("content", "司机已接单").putExtra("channelId", "yimiao-shipper-express")
            .putExtra("extras", """{"pageType":"3","orderSn":"$orderSn","messageType":"2"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("yimiao-shipper-express", posted.channelId)
        val sound = shadowOf(app).nextStartedService
        assertEquals(PushPlayerService::class.java.name, sound.component!!.className)
        assertEquals(R.raw.push_2, sound.getIntExtra("MSG_KEY", 0))

        posted.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        var detail: Intent? = null
        BackendSession.await { shadowOf(app).nextStartedActivity?.also { detail = it } != null }
        assertEquals(OrderDetailActivity::class.java.name, detail!!.component!!.className)
        assertEquals(orderSn, detail!!.getStringExtra("orderSn"))
    }
}
