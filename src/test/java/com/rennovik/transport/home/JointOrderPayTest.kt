package com.rennovik.transport.home

import android.content.Intent
import androidx.startup.InitializationProvider
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import com.google.gson.JsonObject
import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.rennovik.transport.home.activity.OfflineOrderSuccessActivity
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.model.JointOrderUiModel
import com.rennovik.transport.home.model.JointReserveTimeUiModel
import com.rennovik.transport.home.model.JointRouteUiModel
import com.rennovik.transport.home.model.makeOrder
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The joint order's pay screen, opened with the order the joint page hands on (JointOrderUiModel.makeOrder):
 * paying saves the order through oms/order/owner/saveTogether, and the success screen opens with its number.
 */
@RunWith(RobolectricTestRunner::class)
class JointOrderPayTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() {
            BackendServer.start(0)
            System.setProperty("shipper.baseUrl", BackendServer.baseUrl())
        }
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.transport.ym.personSide.androidx-startup")
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.transport.ym.personSide.chuck.provider")
    }

    @Test
    fun payingSavesTheJointOrderAndOpensItsSuccessScreen() {
        val api = BackendSession.logIn("13900000070")
        val now = System.currentTimeMillis()
        val order = JointOrderUiModel.DEFAULT.copy(
            route = JointRouteUiModel(
                AddressDetailModel(AddressLocationModel(28.196, 112.977, "五一广场", "五一大道1号"), "3号门",
                    AddressContactsModel("张三", "13900000070")),
                AddressDetailModel(AddressLocationModel(28.182, 112.962, "橘子洲", "橘子洲头"), null,
                    AddressContactsModel("李四", "13900000072"))),
            cargoInfo = CargoInfoUiModel(CargoType("1", "日用品"), CargoPackage("纸箱"), 200.0, 1.5, 10, emptyList()),
            reserveTime = JointReserveTimeUiModel(now + 3_600_000, now + 7_200_000),
            myOfferAmount = 180.0)
        val intent = Intent(RuntimeEnvironment.getApplication(), JointOrderPayActivity::class.java)
            .putExtra("order", order.makeOrder())
        val activity = Robolectric.buildActivity(JointOrderPayActivity::class.java, intent).setup().get()

        activity.binding.btnPay.performClick()
        var opened: Intent? = null
        BackendSession.await { shadowOf(activity.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(OfflineOrderSuccessActivity::class.java.name, opened!!.component!!.className)
        assertTrue(activity.isFinishing)

        val saved = runBlocking {
            api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to opened!!.getStringExtra("orderSn")))
        }.data as JsonObject
        assertEquals(5, saved.get("orderType").asInt)
        assertEquals("五一广场", saved.get("startAddress").asString)
        assertEquals("橘子洲", saved.getAsJsonArray("destList")[0].asJsonObject.get("endAddress").asString)
        assertEquals(180.0, saved.get("freight").asDouble, 0.0)
    }
}
