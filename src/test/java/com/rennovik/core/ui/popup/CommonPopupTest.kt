/*
 * Shows the app's popups through XPopup over a bare AppCompatActivity and checks what each one
 * shows and reports. Each test shows a popup and idles the main looper so that showing or
 * dismissing takes effect. It then clicks or dismisses and checks the captured callback value, or
 * whether the popup is still attached to the window.
 */
package com.rennovik.core.ui.popup

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.rennovik.core.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ConfirmPopupBuilder
import unnamed.ItemSelectionState

/** The common popups over an activity: confirm, loading and the drop-down option picker. */
@RunWith(RobolectricTestRunner::class)
class CommonPopupTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val content get() = activity.window.decorView as ViewGroup

    @Test
    fun confirmShowsItsTextsAndReportsWhichButton() {
        // Stays null unless the confirm callback runs; the confirm click must make it true.
        var answer: Boolean? = null
        val popup = ConfirmPopupView(activity, ConfirmPopupBuilder().apply {
            title = "取消订单"
            message = "确定取消吗？"
            callback = { answer = it }
        })
        XPopup.Builder(activity).asCustom(popup).show()
        ShadowLooper.idleMainLooper()
        assertEquals("取消订单", popup.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("确认", popup.findViewById<TextView>(R.id.btnConfirm).text.toString())

        popup.findViewById<TextView>(R.id.btnConfirm).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, answer)
        // The confirm click is expected to dismiss the popup as well as report the answer.
        assertFalse(popup.isAttachedToWindow)
    }

    @Test
    fun loadingShowsUntilDismissed() {
        val popup = LoadingPopupView(activity)
        XPopup.Builder(activity).asCustom(popup).show()
        ShadowLooper.idleMainLooper()
        assertTrue(popup.isAttachedToWindow)
        popup.dismiss()
        ShadowLooper.idleMainLooper()
        assertFalse(popup.isAttachedToWindow)
    }

    @Test
    fun dropDownReportsTheRowPicked() {
        // Stays -1 until a row is reported; the tap on row 1 (拼车) must report 1.
        var picked = -1
        val popup = DropDownListPopupView(activity, ItemSelectionState().apply {
            items = listOf("整车", "拼车", "共配")
            onSelectionChanged = { picked = it }
        })
        // as the home tab shows it: settings with the anchor, then show()
        popup.popupInfo = PopupInfo().apply { atView = content }
        popup.show()
        ShadowLooper.idleMainLooper()
        val list = popup.findViewById<RecyclerView>(R.id.recyclerView)
        // Measures and lays the list out in a 1000 by 1000 box so that its rows get view holders;
        // without them findViewHolderForAdapterPosition returns null and the !! below fails.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, picked)
    }
}
