/*
 * Checks the Messages tab of the main screen against the local backend, with a user in the local
 * database and one saved cargo order. The order creates an order message, and the account already
 * has a welcome system message, so the tab should show two rows, each with one unread message. The
 * rows are read through a helper that first advances the looper one frame, so the waits see
 * freshly bound views. The test opens order messages from the first row, then taps the title's
 * right button and waits for both counts to reach zero.
 */
package com.rennovik.transport.message

import android.content.Intent
import android.os.Looper
import androidx.core.view.isVisible
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.User
import com.rennovik.transport.message.adapter.MessageCenterAdapter
import com.rennovik.transport.message.fragment.MessageMainFragment
import com.rennovik.transport.message.model.MessageCenterTicket
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import kotlinx.coroutines.runBlocking
import java.time.Duration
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
 * The Messages tab of the main screen with a stored user: it shows the order-message and
 * system-message entries, each with its latest message and unread count as the backend has them;
 * tapping the order entry opens the order messages; "全部已读" clears both counts.
 */
@RunWith(RobolectricTestRunner::class)
class MessageTabTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theTabShowsUnreadEntriesOpensOrderMessagesAndMarksAllRead() {
        val phone = "13900001105"
        val api = BackendSession.logIn(phone)
        // Stores the user in the local database before the main screen is built.
        runBlocking { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).userDao().insertUser(User("1", "老王", phone, null)) }
        // Saving an order makes the backend add an order message that names the returned order
        // number.
        val orderSn = BackendSession.saveCargoOrder(api, phone)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.getBinding().navigationView.selectedItemId = R.id.navigationItemMessage
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the Messages item moves the pager to page 2.
        assertEquals(2, main.getBinding().viewPager.currentItem)
        // single() fails unless exactly one Messages fragment is attached.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MessageMainFragment>().single()

        BackendSession.await { tab.rows().size == 2 }
        // Rows come in a fixed order, order messages then system messages, each as type, latest
        // text and unread count.
        assertEquals(listOf(
            Triple(MessageCenterTicket.TYPE_ORDER, "订单${orderSn}已提交，请尽快支付", 1),
            Triple(MessageCenterTicket.TYPE_SYS, "注册成功，欢迎使用货主端", 1)),
            tab.rows().map { Triple(it.ticket!!.messageType, it.contentText.text.toString(), it.ticket!!.count) })
        assertEquals(listOf(true, true), tab.rows().map { it.flRedDot.isVisible })

        // Tapping the first row, the order entry, starts OrderMessageActivity; its intent is saved
        // inside the wait because reading it removes it.
        tab.rows().first().rootLayout.performClick()
        var opened: Intent? = null
        BackendSession.await { shadowOf(main.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(OrderMessageActivity::class.java.name, opened!!.component!!.className)

        tab.binding.titleLayout.righrTitle.performClick()
        // Waits on the counts first; the red dots are checked only after both reach zero.
        BackendSession.await { tab.rows().map { it.ticket!!.count } == listOf(0, 0) }
        assertEquals(listOf(false, false), tab.rows().map { it.flRedDot.isVisible })
    }

    /** Lets a frame pass (bindings and layouts run on frames), then reads the entries' rows. */
    private fun MessageMainFragment.rows() = binding.messageList.let { list ->
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as MessageCenterAdapter.MyViewHolder).binding }
    }
}
