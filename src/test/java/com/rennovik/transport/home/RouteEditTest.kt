package com.rennovik.transport.home

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rennovik.transport.home.activity.*
import com.rennovik.transport.home.model.*
import com.rennovik.transport.mine.fragment.MineFragment
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** A route added from the Mine tab's 常用线路: its rows show their hints, the load address and the stop come back
 * from the map selector it opens, and the route manager lists the saved route. */
@RunWith(RobolectricTestRunner::class)
class RouteEditTest {
    @Before fun start() = BackendSession.startApp()

    @After fun stop() = BackendServer.stop()

    @Test
    fun aRouteWithItsLoadAndUnloadAddressesIsSavedAndListed() {
        BackendSession.logIn("13900000021")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = shadowOf(main.application)
        main.getBinding().navigationView.selectedItemId = com.transport.ym.personSide.R.id.navigationItemMine
        shadowOf(getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding!!.llCommonRoute.performClick()
        val managerScreen = Robolectric.buildActivity(RouteManagerActivity::class.java, app.nextStartedActivity).setup()
        managerScreen.get().findViewById<View>(R.id.btnAddDriver).performClick()
        val activity = Robolectric.buildActivity(RouteModifyActivity::class.java, app.nextStartedActivity).setup().get()
        // Nothing chosen yet: the load row and the first stop show their hints, no address text.
        activity.window.decorView.run { measure(1000, 2000); layout(0, 0, 1000, 2000) }
        assertEquals(listOf("添加常用线路", "装", "请选择装货地", "卸", "请选择卸货地", "+ 添加卸货地", "保存"), shown(activity.window.decorView))

        pick(activity, R.id.llOriginAddress, AddressDetailModel(AddressLocationModel(28.196, 112.977, "五一广场", "五一大道1号"),
            "3号门", AddressContactsModel("张三", "13900000021")))
        pick(activity, R.id.tvAddAddress, AddressDetailModel(AddressLocationModel(28.182, 112.962, "橘子洲", "橘子洲头"),
            null, AddressContactsModel("李四", "13900000022")))
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        BackendSession.await { activity.isFinishing }
        managerScreen.pause().resume() // back on the route manager, which reloads
        BackendSession.await { managerScreen.get().adapter.snapshot().items.isNotEmpty() }
        val route = managerScreen.get().adapter.snapshot().items.single()!!
        assertEquals(listOf("五一广场", "张三", "橘子洲"), listOf(route.originAddressName, route.originUserName, route.routeBeanList!!.single().address))
    }

    private fun shown(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.run { text.ifEmpty { hint ?: "" }.toString() }?.ifEmpty { null })

    /** Taps the view and answers the map selector that it opens with the address. */
    private fun pick(activity: Activity, id: Int, address: AddressDetailModel) {
        activity.findViewById<View>(id).performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MapAddressSelectorActivity::class.java.name, opened.intent.component!!.className)
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtra(MapAddressContract.KEY_SELECTED_MAP_ADDRESS, address))
        shadowOf(getMainLooper()).idle()
    }
}
