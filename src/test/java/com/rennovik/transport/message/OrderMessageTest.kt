/*
 * Opens the order and system message screens from the Messages tab against the local backend,
 * after one cargo order is saved for a new user. For each screen, the test waits until the
 * expected message shows. It then asks the backend directly whether that list's single message is
 * now read. Tapping the order message must start the order detail with the same order number. The
 * view helpers advance the main looper 20 ms before reading, so bindings and layouts posted for
 * the next frame have run.
 */
package com.rennovik.transport.message

import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.message.adapter.MessageCenterAdapter
import com.rennovik.transport.message.fragment.MessageMainFragment
import com.rennovik.transport.order.MainScreen
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import com.transport.ym.personSide.Screens
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import unnamed.HttpClient

/**
 * The order and system message screens as the main screen's Messages tab opens them: the messages the
 * backend made (an order saved, the account's welcome) are listed and marked read on opening; tapping an
 * order message opens that order's detail.
 */
@RunWith(RobolectricTestRunner::class)
class OrderMessageTest {
    @Before
    fun start() = BackendSession.startApp()

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun messagesAreListedAndMarkedReadAndAnOrderMessageOpensItsOrder() {
        val phone = "13900001101"
        val api = BackendSession.logIn(phone)
        // The saved order gives the order message its number.
        val orderSn = BackendSession.saveCargoOrder(api, phone)
        val tab = MainScreen.open(R.id.navigationItemMessage).supportFragmentManager.fragments.filterIsInstance<MessageMainFragment>().single()
        // The tab lists two entries, order messages first, system messages second.
        BackendSession.await { tab.rows().size == 2 }

        Screens.tap(tab.rows()[0].rootLayout)
        val orders = Screens.started(OrderMessageActivity::class.java)
        BackendSession.await { orders.binding.recyclerView.shows("订单${orderSn}已提交，请尽快支付") }
        // The backend list holds exactly one message, and its readFlag is "1" once the screen has
        // opened.
        BackendSession.await { readFlags(api, "listOrderMessageDetail") == listOf("1") }

        // The row's click is on the text's parent, so that view is tapped.
        Screens.tap(MainScreen.find(orders.binding.recyclerView, "订单${orderSn}已提交，请尽快支付")!!.parent as View)
        val opened = Screens.awaitStarted(OrderDetailActivity::class.java)
        // The detail screen gets the order as a parcelable "orderDetail" extra, and its number
        // must match the saved order.
        assertEquals(orderSn, opened.getParcelableExtra<OrderDetail>("orderDetail")!!.orderSn)

        // The second entry is the system messages.
        Screens.tap(tab.rows()[1].rootLayout)
        val system = Screens.started(SysMessageActivity::class.java)
        BackendSession.await { system.binding.recyclerView.shows("注册成功，欢迎使用货主端") }
        BackendSession.await { readFlags(api, "listSysMessageDetail") == listOf("1") }
    }

    /**
     * Reads the first page, at most ten messages, of the named list and returns each message's
     * readFlag in list order.
     */
    private fun readFlags(api: HttpClient, list: String) = runBlocking {
        (api.postWithBody("resource/commonMessage/$list", null, mapOf("pageNum" to 1, "pageSize" to 10)).data as JsonObject)
            .getAsJsonArray("list").map { it.asJsonObject.get("readFlag").asString }
    }

    /** Lets a frame pass (bindings and layouts run on frames), then looks for a view showing [text]. */
    private fun View.shows(text: String): Boolean = MainScreen.find(frame(this), text) != null

    /** The entries' rows, after a frame. */
    private fun MessageMainFragment.rows() = frame(binding.messageList).let { list ->
        (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as MessageCenterAdapter.MyViewHolder).binding }
    }

    /**
     * Returns the same view after advancing the looper, so it can wrap an argument inline.
     */
    private fun <T : View> frame(view: T): T = view.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}
