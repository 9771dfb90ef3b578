package com.rennovik.transport.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.activity.CoDeliveryFleetSelectorActivity
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.tap
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * The co-delivery fleet selector from the 专线共配 page's transport row: confirming with no fleet chosen does
 * nothing; the tapped fleet's route goes back to the page, which shows it.
 */
@RunWith(RobolectricTestRunner::class)
class CoDeliveryFleetSelectorTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @Test
    fun theTappedFleetIsReturnedAndNoneWithoutATap() {
        BackendSession.logIn("13900000078")
        val (main, page) = HomeTab.open(CoDeliveryFragment::class.java, "专线共配")
        tap(page.binding!!.flCoDeliveryTransportType)
        HomeTab.answer(main, CoDeliveryFleetSelectorActivity::class.java) { selector ->
            val list = selector.findViewById<RecyclerView>(R.id.rvFleet)
            BackendSession.await { list.findViewById<View>(R.id.llCoDeliveryFleet) != null }
            tap(selector.findViewById(R.id.btnConfirmFleet))
            assertFalse(selector.isFinishing)
            tap(list.findViewById(R.id.llCoDeliveryFleet))
            tap(selector.findViewById(R.id.btnConfirmFleet))
        }
        // The stand-in's fleet 501 (湘江车队) with its route 7001, 长沙市 to 武汉市.
        BackendSession.await { page.binding!!.tvCoDeliveryFleet.text.toString() == "长沙-武汉（湘江车队）" }
    }
}
