package com.rennovik.core.chat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.LocalChatServer
import com.rennovik.core.chat.section.chat.fragment.ChatFragment
import com.rennovik.core.chat.section.search.SearchSingleChatActivity
import com.rennovik.core.ui.widget.TitleLayout
import com.rennovik.transport.mine.MineTab
import com.rennovik.transport.order.MainScreen
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.started
import com.transport.ym.personSide.Screens.tap
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import unnamed.ChatAccountStore

/**
 * Chatting with an order's driver from its detail, opened from the Orders tab after the Mine tab's SMS
 * login: the driver's message button logs the user in to the chat service (the local stand-in) and
 * opens the chat; a sent text reaches the driver, the driver's answer shows, the chat's search finds
 * the sent text; the sent text is recalled and the received one deleted.
 */
@RunWith(RobolectricTestRunner::class)
class ChatWithDriverTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @Test
    fun withTheOrdersDriverTextsAreSentReceivedSearchedRecalledAndDeleted() {
        val phone = "13900001102"
        // The Mine tab's SMS login stores the user (its mobile and id are the chat account).
        val main = MineTab.open(phone).requireActivity() as MainActivity
        // The order is seeded through the app's client on the stored token (BackendSession.logIn would store a login
        // afresh, and with it drop the stored user, the chat account).
        val api = BackendSession.client()
        val orderSn = BackendSession.saveCargoOrder(api, phone)
        BackendServer.markPaid(orderSn)
        BackendServer.setOrderStatus(orderSn, 300)

        // The Orders tab, loaded as the main screen started, pulled down for the order made since.
        main.getBinding().navigationView.selectedItemId = com.transport.ym.personSide.R.id.navigationItemOrder
        MainScreen.list(main, 0)!!.binding!!.smartRefreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val detail = MainScreen.openDetail(main, 0, orderSn)
        BackendSession.await { detail.binding.orderDetail?.dirverId != null }
        val driverId = detail.binding.orderDetail!!.dirverId!!
        // The map's bubble measures from the table's driver to the order's places, all in Changsha: some km, not
        // the thousands of a place at (0,0).
        var line: String? = null
        BackendSession.await { MainScreen.texts(detail.binding.mapLayout).firstOrNull { it.startsWith("距离装货地") }.also { line = it } != null }
        assertTrue(line, Regex("距离装货地(\\d+\\.\\d)公里").find(line!!)!!.groupValues[1].toDouble() < 20)
        val car = detail.binding.orderDriverInfo.tvCarrierType.text.toString()
        assertTrue(car, car.startsWith("小面包车 车厢长宽高1.8m*1.3*1.1m")) // his car type's size
        tap(detail.binding.orderDriverInfo.tvMessage)
        val chat = started(ChatHxActivity::class.java)
        assertEquals(driverId, chat.intent.getStringExtra("conversationId"))

        val layout = (chat.supportFragmentManager.findFragmentById(R.id.fl_fragment) as ChatFragment).chatLayout
        layout.inputView.setText("货已备好")
        layout.sendButton.performClick()
        LocalChatServer.getInstance().deliver(driverId, phone, "我十分钟后到")
        BackendSession.await { chat.window.decorView.shows("我十分钟后到") }
        assertEquals(listOf("货已备好", "我十分钟后到"), driverSide(driverId, phone))

        tap(chat.findViewById<TitleLayout>(R.id.titleLayout).righrTitle)
        val search = started(SearchSingleChatActivity::class.java)
        search.query.setText("备好")
        assertEquals(listOf("货已备好"), search.messageAdapter.data.map { text(it as EMMessage) })

        // A sent text can be recalled, from both sides; a received one can only be deleted, here.
        chat.window.decorView.findText("货已备好")!!.performClick()
        pick(listOf("删除", "撤回"), 1)
        BackendSession.await { !chat.window.decorView.shows("货已备好") }
        chat.window.decorView.findText("我十分钟后到")!!.performClick()
        pick(listOf("删除"), 0)
        BackendSession.await { !chat.window.decorView.shows("我十分钟后到") }

        assertEquals(listOf("我十分钟后到"), driverSide(driverId, phone))
    }

    /** The texts of the chat as the driver's device reads them; then the user is logged in again. */
    private fun driverSide(driverId: String, phone: String): List<String> {
        val client = EMClient.getInstance()
        val failOnError = object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) = error(error.orEmpty())
        }
        client.logout(true)
        client.login(driverId, "driver", failOnError)
        val texts = client.chatManager().getConversation(phone).allMessages.map { text(it) }
        client.logout(true)
        client.login(phone, runBlocking { ChatAccountStore.getPassword() }, failOnError)
        return texts
    }

    /** Checks the actions of the message's popup and picks one. */
    private fun pick(actions: List<String>, which: Int) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(actions, (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(null, which, which.toLong())
    }

    private fun text(message: EMMessage) = (message.body as EMTextMessageBody).message

    /** Lets a frame pass (bindings and layouts run on frames), then looks for a view showing [text]. */
    private fun View.shows(text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return findText(text) != null
    }

    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }
}
