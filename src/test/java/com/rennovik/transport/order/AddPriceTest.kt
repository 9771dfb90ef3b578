/*
 * Saves an order through BackendSession, marks it paid in BackendServer, opens the main screen's
 * Orders tab and taps the order's row. It then uses the detail's add-price dialog twice: once
 * under the minimum, checked by its toast, and once at 20 yuan. The second attempt is checked by
 * the detail's price text and the pay-type popup. The private find walks the view tree depth-first
 * and returns the first view its predicate accepts.
 */
package com.rennovik.transport.order

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.rennovik.transport.order.widget.AddPriceDialog
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import com.transport.ym.personSide.Screens.awaitStarted
import com.transport.ym.personSide.Screens.layout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * Adding to the price of a paid order waiting for a driver, from its row on the Orders tab to its detail: less than
 * 5 yuan is refused; after 20 yuan the detail shows the order with the added price and offers the pay types for it.
 */
@RunWith(RobolectricTestRunner::class)
class AddPriceTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    /**
     * Stops BackendServer after the test so the next test starts its own.
     */
    @After
    fun stop() = BackendServer.stop()

    @Test
    fun anAddedPriceShowsOnTheDetailWhichOffersItsPayment() {
        val phone = "13900000904"
        val orderSn = BackendSession.saveCargoOrder(BackendSession.logIn(phone), phone)
        BackendServer.markPaid(orderSn)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigationItemOrder).performClick()
        var row: View? = null
        // The list fills asynchronously, so each retry lays the window out first. The isShown
        // check skips viewAll views that are not on screen.
        BackendSession.await { layout(main.window.decorView); row = main.window.decorView.find { it.id == R.id.viewAll && it.isShown }; row != null }
        row!!.performClick()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, awaitStarted()).setup().get()

        addPrice(detail, "3")
        assertEquals("加价金额不得低于5元", ShadowToast.getTextOfLatestToast())
        addPrice(detail, "20")
        BackendSession.await {
            detail.window.decorView.find { it is TextView && it.isShown && it.text.startsWith("含加价20") } != null &&
                detail.window.decorView.find { it is PayTypePopup } != null
        }
    }

    private fun addPrice(detail: OrderDetailActivity, amount: String) {
        // Both calls wait until the loaded detail reports status 200 before tapping the add-price
        // button.
        BackendSession.await { detail.viewModel.orderDetailState.value?.orderStatus == 200 }
        Thread.sleep(1000) // past the buttons' debounce (it reads the wall clock, which the looper's idleFor doesn't move)
        detail.findViewById<View>(R.id.tvPlusPrice).performClick()
        // Idling the main looper lets the dialog fragment's transaction run, so findFragmentByTag
        // can find it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = detail.supportFragmentManager.findFragmentByTag("AddPriceDialog") as AddPriceDialog
        dialog.requireView().findViewById<EditText>(R.id.price).setText(amount)
        dialog.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun View.find(match: (View) -> Boolean): View? = when {
        match(this) -> this
        // Children are searched in index order, so the result is the first match in a pre-order
        // walk.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
        else -> null
    }
}
