package com.rennovik.transport.mine

import com.rennovik.transport.mine.adapter.DriverHolder
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 常用司机 from the Mine tab: a driver added by phone is listed, and its row opens the driver's details. */
@RunWith(RobolectricTestRunner::class)
class FavoriteDriverTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun aDriverAddedByPhoneIsListedAndOpensHisDetails() {
        Screens.tap(MineTab.open("13900007077").binding!!.llFavDriver)
        val listScreen = Robolectric.buildActivity(FavoritesDriverListActivity::class.java,
            Screens.awaitStarted(FavoritesDriverListActivity::class.java)).setup()
        val list = listScreen.get()
        Screens.tap(list.binding.btnAddDriver)
        val add = Screens.started(AddDriverActivity::class.java)
        add.binding.phoneEditText.setText("13900000002")
        Screens.tap(add.binding.btnAddDriver)
        BackendSession.await { add.isFinishing }

        listScreen.pause().resume() // back on the list, which reloads
        BackendSession.await { list.driverAdapter.snapshot().items.isNotEmpty() }
        assertEquals(listOf("李师傅"), list.driverAdapter.snapshot().items.map { it.name })
        Screens.idle()
        val row = list.binding.rvDriver.findViewHolderForAdapterPosition(0) as DriverHolder
        // the row and the details give the size of his car type, 小面包车
        assertEquals("小面包车 车厢长宽高1.8*1.3*1.1m ", row.binding.specText.text.toString())
        Screens.tap(row.itemView)
        val detail = Screens.started(DriverDetailActivity::class.java)
        Screens.idle()
        assertEquals("李师傅", detail.binding.nameTextView.text.toString())
        assertEquals("1.8*1.3*1.1m", detail.binding.carConfigTextView.text.toString())
        // 拨打电话 dials the driver's phone.
        Screens.tap(detail.binding.llCall)
        assertEquals("tel:13900000002", Screens.awaitStarted().dataString)
    }
}
