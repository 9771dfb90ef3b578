package com.rennovik.transport.mine

import android.view.View
import com.rennovik.transport.mine.adapter.FleetDriverHolder
import com.rennovik.transport.mine.databinding.ItemFleetDriverBindingImpl
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 我的车队 on the Mine tab, for an account with a private fleet (it shows once the login stored that): the fleet an
 * order went to is listed, and its row opens the fleet's drivers.
 */
@RunWith(RobolectricTestRunner::class)
class FleetListTest {
    @Before
    fun start() = BackendSession.startApp()

    @Test
    fun aUsedFleetIsListedWithItsDrivers() {
        val phone = "13900001006"
        val mine = MineTab.open(phone)
        runBlocking {
            BackendSession.client().postWithBody("oms/order/owner/save", null, mapOf("startAddress" to "五一广场", "fleetId" to "501",
                "cargoOwnerPrice" to 300, "destList" to listOf(mapOf("receiverAddressName" to "橘子洲")), "commodity" to listOf(mapOf("goodsName" to "日用品"))))
        }
        Screens.tap(MineTab.showing(mine.binding!!.root, "我的车队").single())
        val fleets = Screens.started(FleetListActivity::class.java)
        BackendSession.await { fleets.adapter.snapshot().items.isNotEmpty() }
        assertEquals(listOf("湘江车队"), fleets.adapter.snapshot().items.map { it.fleetName })

        Screens.idle()
        Screens.tap(fleets.binding.rvFleet.findViewHolderForAdapterPosition(0)!!.itemView)
        val drivers = Screens.started(FleetDriverListActivity::class.java)
        BackendSession.await { drivers.adapter.snapshot().items.isNotEmpty() }
        assertEquals("湘江车队", drivers.binding.tvFleetName.text.toString())
        assertEquals(listOf("王师傅", "李师傅"), drivers.adapter.snapshot().items.map { it.driverName })
        // The leader's row shows the leader icon and the name of the driver's car type.
        Screens.idle()
        val leader = (drivers.binding.rvDriverFleet.findViewHolderForAdapterPosition(0) as FleetDriverHolder).binding as ItemFleetDriverBindingImpl
        assertEquals(listOf(View.VISIBLE, "小货车"), listOf(leader.leaderIcon.visibility, leader.carTypeText.text.toString()))
    }
}
