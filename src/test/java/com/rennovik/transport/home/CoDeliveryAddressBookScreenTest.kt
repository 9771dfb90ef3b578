package com.rennovik.transport.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity
import com.rennovik.transport.home.activity.MapAddressSelectorActivity
import com.rennovik.transport.home.model.AddressBookType
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CoDeliveryAddressBookContract
import com.rennovik.transport.home.model.MapAddressContract
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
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
 * The co-delivery address book screen as the order pages open it: an address picked on the map is added
 * to the book and listed; deleting it (confirmed) removes it from the book.
 */
@RunWith(RobolectricTestRunner::class)
class CoDeliveryAddressBookScreenTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @Test
    fun anAddressPickedOnTheMapIsListedAndGoneOnceDeleted() {
        val api = BackendSession.logIn("13900000073")
        val intent = CoDeliveryAddressBookContract().createIntent(RuntimeEnvironment.getApplication(), AddressBookType.StartAddress)
        val activity = Robolectric.buildActivity(CoDeliveryAddressBookActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        activity.binding.btnAddAddress.performClick()
        BackendSession.await { root.findViewById<View>(R.id.tvAddAddress) != null }
        root.findViewById<View>(R.id.tvAddAddress).performClick()
        val map = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MapAddressSelectorActivity::class.java.name, map.intent.component!!.className)
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra(MapAddressContract.KEY_SELECTED_MAP_ADDRESS,
            AddressDetailModel(AddressLocationModel(28.196, 112.977, "五一广场", "五一大道1号"), "3号门", AddressContactsModel("王五", "13900000074"))))
        BackendSession.await { rows(activity).size == 1 }
        val saved = book(api)
        assertEquals(listOf("五一广场" to "13900000074"), saved.map { it.get("address").asString to it.get("contactPhone").asString })

        rows(activity).single().findViewById<View>(R.id.tvDeleteAddressBookItem).performClick()
        BackendSession.await { root.textOrNull("确认") != null }
        root.textOrNull("确认")!!.performClick()
        BackendSession.await { rows(activity).isEmpty() }
        assertEquals(emptyList<JsonObject>(), book(api))
    }

    private fun rows(activity: CoDeliveryAddressBookActivity): List<View> = activity.binding.rvAddressBook.let { list ->
        (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(R.id.tvDeleteAddressBookItem) != null }
    }

    private fun book(api: unnamed.HttpClient): List<JsonObject> = runBlocking {
        (api.postWithBody("resource/addressBook/owner/list", null, mapOf("pageNum" to 1, "pageSize" to 10)).data as JsonObject)
            .getAsJsonArray("list").map { it.asJsonObject }
    }

    private fun View.textOrNull(text: String): TextView? = when {
        this is TextView && isShown && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textOrNull(text) }
        else -> null
    }
}
