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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DRouterRequest

/** Putting a driver on the black list by phone: its add button finds the driver, and the black list shows him. */
@RunWith(RobolectricTestRunner::class)
class AddBlackTest {
    @Before
    fun start() = BackendSession.startApp()

    @Test
    fun aDriverFoundByPhoneIsBlacklisted() {
        BackendSession.logIn("13900001005")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        DRouterRequest.build("/mine/BlackListActivity").start(null, null) // no tap reaches it: opened by its route
        val listScreen = Robolectric.buildActivity(BlackListActivity::class.java, app.nextStartedActivity).setup()
        listScreen.get().binding.btnAddDriver.performClick()
        val screen = Robolectric.buildActivity(AddBlackActivity::class.java, app.nextStartedActivity).setup().get()
        screen.binding.phoneEditText.setText("13900000002")
        screen.binding.btnAddDriver.performClick()
        BackendSession.await { screen.isFinishing }
        listScreen.pause().resume() // back on the black list, which reloads
        BackendSession.await { listScreen.get().adapter.snapshot().items.map { it.name } == listOf("李师傅") }
        Screens.idle()
        val row = listScreen.get().binding.driverRecyclerView.findViewHolderForAdapterPosition(0) as DriverHolder
        assertEquals("小面包车 车厢长宽高1.8*1.3*1.1m ", row.binding.specText.text.toString()) // his car type's size
    }
}
