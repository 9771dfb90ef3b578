/*
 * A Robolectric test opens the whole-truck page and reaches the address book through the routes
 * group's action. It adds an address there by answering the map picker, then deletes it, checking
 * both the on-screen list and the server's address book after each step. The app is started before
 * each test, and the server is stopped once after the class.
 */
package com.rennovik.transport.home

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.rennovik.transport.home.HomeTab.textOrNull
import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.MapAddressContract
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.layout
import com.transport.ym.personSide.Screens.tap
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * The co-delivery address book as the whole-truck page's 地址簿 opens it: an address picked on the map is added
 * to the book and listed; deleting it (confirmed) removes it from the book.
 */
@RunWith(RobolectricTestRunner::class)
class CoDeliveryAddressBookScreenTest {
    companion object {
        /**
         * Stopped once for the whole class; startApp still runs before every test.
         */
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @Test
    fun anAddressPickedOnTheMapIsListedAndGoneOnceDeleted() {
        // The client used by book() to read this account's address book from the server.
        val api = BackendSession.logIn("13900000073")
        val (main, page) = HomeTab.open(CargoOrderFragment::class.java)
        // tvAction opens the book for a result, and HomeTab.answer runs the opened book inside its
        // lambda.
        tap(page.binding!!.routesGroup.findViewById(R.id.tvAction))
        HomeTab.answer(main, CoDeliveryAddressBookActivity::class.java) { activity ->
            val root = activity.window.decorView
            tap(activity.binding.btnAddAddress)
            BackendSession.await { root.findViewById<View>(R.id.tvAddAddress) != null }
            tap(root.findViewById(R.id.tvAddAddress))
            // Answers the map picker that the book opened, with a full address, door detail and
            // contact.
            HomeTab.answer(activity, Intent().putExtra(MapAddressContract.KEY_SELECTED_MAP_ADDRESS,
                AddressDetailModel(AddressLocationModel(28.196, 112.977, "五一广场", "五一大道1号"), "3号门", AddressContactsModel("王五", "13900000074"))))
            // layout runs on each poll so the RecyclerView binds the new row.
            BackendSession.await { layout(root); rows(activity).size == 1 }
            val saved = book(api)
            assertEquals(listOf("五一广场" to "13900000074"), saved.map { it.get("address").asString to it.get("contactPhone").asString })

            tap(rows(activity).single().findViewById(R.id.tvDeleteAddressBookItem))
            // Deleting asks for confirmation first; the dialog's 确认 is found by its text.
            BackendSession.await { root.textOrNull("确认") != null }
            tap(root.textOrNull("确认")!!)
            BackendSession.await { layout(root); rows(activity).isEmpty() }
            assertEquals(emptyList<JsonObject>(), book(api))
        }
    }

    /**
     * Only children holding a delete button count as rows, so any other child of the list is left
     * out.
     */
    private fun rows(activity: CoDeliveryAddressBookActivity): List<View> = activity.binding.rvAddressBook.let { list ->
        (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(R.id.tvDeleteAddressBookItem) != null }
    }

    /**
     * The first page of up to ten addresses, taken from the response's list array.
     */
    private fun book(api: unnamed.HttpClient): List<JsonObject> = runBlocking {
        (api.postWithBody("resource/addressBook/owner/list", null, mapOf("pageNum" to 1, "pageSize" to 10)).data as JsonObject)
            .getAsJsonArray("list").map { it.asJsonObject }
    }
}
