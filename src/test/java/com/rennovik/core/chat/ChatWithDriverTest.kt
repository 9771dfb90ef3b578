package com.rennovik.core.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.LocalChatServer
import com.rennovik.core.chat.section.chat.fragment.ChatFragment
import com.rennovik.core.chat.section.search.SearchSingleChatActivity
import com.rennovik.core.ui.widget.TitleLayout
import com.rennovik.transport.login.vm.PasswordLoginViewModel
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import unnamed.LoginRepository
import unnamed.Router2
import unnamed.SaveUserInfoAction

/**
 * Chatting with an order's driver as the order detail opens it: the chat button logs the user in to
 * the chat service (the local stand-in) and opens the chat; a sent text reaches the driver, the
 * driver's answer shows, and the chat's search finds the sent text.
 */
@RunWith(RobolectricTestRunner::class)
class ChatWithDriverTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() {
            BackendServer.start(0)
            System.setProperty("shipper.baseUrl", BackendServer.baseUrl())
        }
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.transport.ym.personSide.androidx-startup")
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.transport.ym.personSide.chuck.provider")
    }

    @Test
    fun theOrdersDriverGetsTheTextAndTheAnswerShowsAndIsSearchable() {
        val phone = "13900001102"
        val api = BackendSession.logIn(phone)
        // The user as the login stores it (its mobile and id are the chat account).
        runBlocking { SaveUserInfoAction(PasswordLoginViewModel(LoginRepository(api)))() }
        val orderSn = BackendSession.saveCargoOrder(api, phone)
        BackendServer.markPaid(orderSn)
        BackendServer.setOrderStatus(orderSn, 300)

        Router2.build("/order/ReceiveOrderDetailActivity").putExtra("orderSn", orderSn).start(null, null)
        val detail = Robolectric.buildActivity(ReceiveOrderDetailActivity::class.java, nextStarted()).setup().get()
        BackendSession.await { detail.binding.mOrderDetail != null }
        val driverId = detail.binding.mOrderDetail!!.dirverId!!
        detail.binding.orderDriverInfo.tvMessage.performClick()
        val chatIntent = nextStarted()
        assertEquals(driverId, chatIntent.getStringExtra("conversationId"))

        val chat = Robolectric.buildActivity(ChatHxActivity::class.java, chatIntent).setup().get()
        val layout = (chat.supportFragmentManager.findFragmentById(R.id.fl_fragment) as ChatFragment).chatLayout
        layout.inputView.setText("货已备好")
        layout.sendButton.performClick()
        LocalChatServer.getInstance().deliver(driverId, phone, "我十分钟后到")
        BackendSession.await { chat.window.decorView.shows("我十分钟后到") }

        chat.findViewById<TitleLayout>(R.id.titleLayout).righrTitle.performClick()
        val search = Robolectric.buildActivity(SearchSingleChatActivity::class.java, nextStarted()).setup().get()
        search.query.setText("备好")
        assertEquals(listOf("货已备好"), search.messageAdapter.data.map { text(it as EMMessage) })

        // The driver's side of the chat service holds both texts.
        EMClient.getInstance().logout(true)
        EMClient.getInstance().login(driverId, "driver", object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) = error(error.orEmpty())
        })
        assertEquals(listOf("货已备好", "我十分钟后到"),
            EMClient.getInstance().chatManager().getConversation(phone).allMessages.map { text(it) })
    }

    private fun text(message: EMMessage) = (message.body as EMTextMessageBody).message

    private fun nextStarted(): Intent {
        var next: Intent? = null
        BackendSession.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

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
