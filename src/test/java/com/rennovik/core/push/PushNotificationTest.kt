package com.rennovik.core.push

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import cn.jpush.android.service.JPushMessageReceiver
import com.rennovik.transport.mine.MineTab
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.awaitStarted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer

/**
 * A push message about an order, given to the push stand-in on this machine: the app's receiver gets
 * it, the notification is posted on the app's order channel and its sound plays; with the app in the
 * background, tapping the notification starts the main screen, which is laid out and opens that order.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @After
    fun stop() {
        MineTab.close()
        BackendServer.stop()
    }

    @Test
    fun anOrderMessageIsPostedWithItsSoundAndItsTapOpensTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        // the user logs in by SMS from the main screen, then every screen is closed: the app is in the background
        MineTab.open("13900001203")
        val orderSn = BackendSession.saveCargoOrder(BackendSession.client(), "13900001203")
        MineTab.closeScreen()
        shadowOf(app).clearStartedServices()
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
        // created, shown and laid out as on a device, where the first frame comes before the backend's answer: the order's
        // loading popup is on the window while the pager makes its tabs (the backend answers once its lock is free)
        synchronized(BackendServer::class.java) { Robolectric.buildActivity(MainActivity::class.java, main).setup() }
        var detail: Intent? = null
        BackendSession.await { shadowOf(app).nextStartedActivity?.also { detail = it } != null }
        assertEquals(OrderDetailActivity::class.java.name, detail!!.component!!.className)
        assertEquals(orderSn, detail!!.getStringExtra("orderSn"))
    }

    @Test
    fun aNoticeWithoutExtrasIsPostedAndItsTapOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        BackendSession.logIn("13900001206")
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED).setPackage(app.packageName)
            .putExtra("title", "系统通知").putExtra("content", "平台将于今晚维护"))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}

/**
 * A tapped order push and the one main screen: the tap reaches the open main screen, which opens the order; the order
 * opens once per tap, not again on a later ordinary start of the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class PushOrderOpensOnceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var mainScreen: ActivityController<MainActivity>? = null

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @After
    fun stop() {
        // the main screen goes as the app's does: the event bus outlives a test, as it outlives a screen in the app
        mainScreen?.pause()?.stop()?.destroy()
        BackendServer.stop()
    }

    @Test
    fun theTapReachesTheOpenMainScreenWhichOpensTheOrder() {
        val orderSn = BackendSession.saveCargoOrder(BackendSession.logIn("13900001204"), "13900001204")
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tapped = tapOrderPush(orderSn)
        // one main screen: the system hands the tap's intent to the open one instead of starting another
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(tapped.component!!, 0).launchMode)
        mainScreen!!.newIntent(tapped)
        assertEquals(orderSn, awaitStarted().getStringExtra("orderSn"))
    }

    @Test
    fun aLaterStartOfTheMainScreenDoesNotOpenTheOrderAgain() {
        val orderSn = BackendSession.saveCargoOrder(BackendSession.logIn("13900001205"), "13900001205")
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, tapOrderPush(orderSn)).setup()
        assertEquals(orderSn, awaitStarted().getStringExtra("orderSn"))
        mainScreen!!.pause().stop().destroy()
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The push of an order arrives and its notification is tapped: the intent of the main screen that the tap starts. */
    private fun tapOrderPush(orderSn: String): Intent {
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED).setPackage(app.packageName)
            .putExtra("title", "订单消息").putExtra("content", "司机已接单")
            .putExtra("extras", """{"pageType":"3","orderSn":"$orderSn","messageType":"2"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity.also { assertEquals(MainActivity::class.java.name, it.component!!.className) }
    }
}
