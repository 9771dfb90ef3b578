package com.rennovik.transport.mine

import android.os.Looper
import android.view.View
import com.rennovik.transport.mine.adapter.FleetDriverHolder
import com.rennovik.transport.mine.databinding.ItemFleetDriverBindingImpl
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** My fleets: the fleet an order went to is listed, and its row opens the fleet's drivers. */
@RunWith(RobolectricTestRunner::class)
class FleetListTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun aUsedFleetIsListedWithItsDrivers() {
        val phone = "13900001006"
        val api = BackendSession.logIn(phone)
        runBlocking {
            api.postWithBody("oms/order/owner/save", null, mapOf("startAddress" to "五一广场", "fleetId" to "501", "cargoOwnerPrice" to 300,
                "destList" to listOf(mapOf("receiverAddressName" to "橘子洲")), "commodity" to listOf(mapOf("goodsName" to "日用品"))))
        }
        val fleets = Robolectric.buildActivity(FleetListActivity::class.java).setup().get()
        BackendSession.await { fleets.adapter.snapshot().items.isNotEmpty() }
        assertEquals(listOf("湘江车队"), fleets.adapter.snapshot().items.map { it.fleetName })

        shadowOf(Looper.getMainLooper()).idle()
        val row = fleets.binding.rvFleet.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FleetDriverListActivity::class.java.name, opened.component!!.className)
        val drivers = Robolectric.buildActivity(FleetDriverListActivity::class.java, opened).setup().get()
        BackendSession.await { drivers.adapter.snapshot().items.isNotEmpty() }
        assertEquals("湘江车队", drivers.binding.tvFleetName.text.toString())
        assertEquals(listOf("王师傅", "李师傅"), drivers.adapter.snapshot().items.map { it.driverName })
        // The leader's row shows the leader icon and the name of the driver's car type.
        shadowOf(Looper.getMainLooper()).idle()
        val leader = (drivers.binding.rvDriverFleet.findViewHolderForAdapterPosition(0) as FleetDriverHolder).binding as ItemFleetDriverBindingImpl
        assertEquals(listOf(View.VISIBLE, "小货车"), listOf(leader.leaderIcon.visibility, leader.carTypeText.text.toString()))
    }
}
