package com.rennovik.transport.home

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.paging.PagingSource
import com.rennovik.transport.home.activity.MapAddressSelectorActivity
import com.rennovik.transport.home.activity.RouteModifyActivity
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.home.model.RouteListItemBean
import com.rennovik.transport.home.paging.RouteListPagingSource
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
 * Adding a route on the route edit screen: the load address and the unload stop come back from the map
 * selector it opens, confirming saves them, and the route list (the manager's paging source) shows them.
 */
@RunWith(RobolectricTestRunner::class)
class RouteEditTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aRouteWithItsLoadAndUnloadAddressesIsSavedAndListed() {
        val api = BackendSession.logIn("13900000021")
        val activity = Robolectric.buildActivity(RouteModifyActivity::class.java).setup().get()
        pick(activity, R.id.llOriginAddress, AddressDetailModel(AddressLocationModel(28.196, 112.977, "五一广场", "五一大道1号"),
            "3号门", AddressContactsModel("张三", "13900000021")))
        pick(activity, R.id.tvAddAddress, AddressDetailModel(AddressLocationModel(28.182, 112.962, "橘子洲", "橘子洲头"),
            null, AddressContactsModel("李四", "13900000022")))

        activity.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        BackendSession.await { activity.isFinishing }

        val page = runBlocking { RouteListPagingSource(api).load(PagingSource.LoadParams.Refresh(null, 10)) }
        val route = (page as PagingSource.LoadResult.Page).data.map { it as RouteListItemBean }.single()
        assertEquals("五一广场", route.addressDetail) // the repository sends the origin name as addressDetail
        assertEquals("张三", route.contact)
        assertEquals(listOf("橘子洲"), route.routes!!.map { it.address })
    }

    /** Taps the view and answers the map selector that it opens with the address. */
    private fun pick(activity: Activity, id: Int, address: AddressDetailModel) {
        activity.findViewById<android.view.View>(id).performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MapAddressSelectorActivity::class.java.name, opened.intent.component!!.className)
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK,
            Intent().putExtra(MapAddressContract.KEY_SELECTED_MAP_ADDRESS, address))
        shadowOf(getMainLooper()).idle()
    }
}
