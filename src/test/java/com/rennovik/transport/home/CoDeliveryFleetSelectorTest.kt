package com.rennovik.transport.home

import android.app.Activity
import android.os.Looper
import android.view.View
import com.rennovik.transport.home.activity.CoDeliveryFleetSelectorActivity
import com.rennovik.transport.home.model.CoDeliveryCityInfo
import com.rennovik.transport.home.model.CoDeliveryCityRoute
import com.rennovik.transport.home.model.CoDeliveryFleetContracts
import com.rennovik.transport.home.model.CoDeliveryFleetSelectorInput
import com.transport.ym.personSide.BackendSession
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The co-delivery fleet selector as the co-delivery page opens it (CoDeliveryFleetContracts): confirming
 * with no fleet chosen does nothing; the tapped fleet's route goes back to the page.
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
        val contract = CoDeliveryFleetContracts()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), CoDeliveryFleetSelectorInput(null,
            CoDeliveryCityRoute(CoDeliveryCityInfo("长沙市", "430100"), CoDeliveryCityInfo("武汉市", "420100"))))
        val activity = Robolectric.buildActivity(CoDeliveryFleetSelectorActivity::class.java, intent).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFleet)
        BackendSession.await { list.findViewById<View>(R.id.llCoDeliveryFleet) != null }

        activity.findViewById<View>(R.id.btnConfirmFleet).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        list.findViewById<View>(R.id.llCoDeliveryFleet).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1000) // the button takes one click a second
        activity.findViewById<View>(R.id.btnConfirmFleet).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fleet = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)!!
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("501", "湘江车队", "7001", "430100", "420100"),
            listOf(fleet.fleetId, fleet.fleetName, fleet.routeId, fleet.startCityCode, fleet.endCityCode))
    }
}
