/*
 * Seeds one past cargo order for the logged-in user, then opens the history import screen. It
 * waits for the row that contains the order's unload address, selects that row and taps the action
 * button. The screen must finish with RESULT_OK. The address book, listed through the API, must
 * then hold exactly one entry with the expected address and contact phone. The holds extension
 * searches a row's whole view tree for text.
 */
package com.rennovik.transport.home

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.rennovik.transport.home.activity.HistoryAddressImportActivity
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Importing from history: the unload address of a past order is listed, and the picked one lands in the
 * address book once imported.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryAddressImportTest {
    @Before
    fun start() {
        // Runs before each test, so each test starts its own session.
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aPastOrdersAddressIsImportedIntoTheAddressBook() {
        val phone = "13900000083"
        // The same client both seeds the order and later lists the address book.
        val api = BackendSession.logIn(phone)
        BackendSession.saveCargoOrder(api, phone)

        val activity = Robolectric.buildActivity(HistoryAddressImportActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val action = activity.findViewById<TextView>(R.id.btnAction)
        var row: View? = null
        // The row is captured inside the await lambda, so it is the row that matched.
        BackendSession.await { row = list.children.firstOrNull { it.holds("橘子洲") }; row != null }
        // The button already reads 导入地址 before any row is selected.
        assertEquals("导入地址", action.text.toString())
        row!!.performClick()
        // Idling lets the selection take effect before the action button is tapped.
        shadowOf(getMainLooper()).idle()
        action.performClick()

        // The import finishes the screen only after its request completes, so the test waits for
        // that.
        BackendSession.await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val book = runBlocking {
            // One page of ten is enough, because exactly one entry is expected.
            api.postWithBody("resource/addressBook/owner/list", null, mapOf("pageNum" to 1, "pageSize" to 10))
        }.data as JsonObject
        // single() fails if the import made no entry or more than one.
        val saved = book.getAsJsonArray("list").single().asJsonObject
        assertEquals("橘子洲", saved.get("address").asString)
        assertEquals("13900000099", saved.get("contactPhone").asString)
    }

    /**
     * Matches a substring in any descendant TextView, so combined row text still matches; any
     * other leaf view yields false.
     */
    private fun View.holds(text: String): Boolean = when (this) {
        is TextView -> this.text?.toString()?.contains(text) == true
        is ViewGroup -> children.any { it.holds(text) }
        else -> false
    }
}
