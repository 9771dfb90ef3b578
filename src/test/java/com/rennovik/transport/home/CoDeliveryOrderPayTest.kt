package com.rennovik.transport.home

import android.content.Intent
import com.google.gson.JsonObject
import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import com.rennovik.transport.home.activity.OfflineOrderSuccessActivity
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.model.CoDeliveryCityInfo
import com.rennovik.transport.home.model.CoDeliveryCityRoute
import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.CoDeliveryFleetBusinessStatus
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import com.rennovik.transport.home.model.CoDeliveryReceiverInfo
import com.rennovik.transport.home.model.CoDeliverySenderInfo
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import com.rennovik.transport.home.model.ReceiverService
import com.rennovik.transport.home.model.SenderService
import com.rennovik.transport.home.model.makeOrder
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The co-delivery pay screen, opened with the order the co-delivery page hands on
 * (CoDeliveryOrderUiModel.makeOrder): paying offline saves the order with its fleet and route, and the
 * success screen opens with its number.
 */
@RunWith(RobolectricTestRunner::class)
class CoDeliveryOrderPayTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @Test
    fun payingOfflineSavesTheCoDeliveryOrderAndOpensItsSuccessScreen() {
        val api = BackendSession.logIn("13900000075")
        val order = CoDeliveryOrderUiModel(
            CoDeliveryCityRoute(CoDeliveryCityInfo("长沙市", "430100"), CoDeliveryCityInfo("武汉市", "420100")),
            CargoInfoUiModel(CargoType("1", "日用品"), CargoPackage("纸箱"), 20.0, 0.5, 2, emptyList()),
            CoDeliveryFleet("501", "湘江车队", "073100000001", null, CoDeliveryFleetBusinessStatus.InBusiness, "麓谷集货点",
                "长沙市岳麓区麓谷大道1号", "3.2", "08:00-20:00", "601", "7001", "长沙-武汉", "430100", "长沙市", "420100", "武汉市"),
            CoDeliveryShipperInfo(
                CoDeliverySenderInfo("张三", "13900000075", SenderService.HomePickup(AddressDetailModel(
                    AddressLocationModel(28.196, 112.977, "五一广场", "五一大道1号"), "3号门", AddressContactsModel("张三", "13900000075")))),
                CoDeliveryReceiverInfo("李四", "13900000076", ReceiverService.HomeDelivery(AddressDetailModel(
                    AddressLocationModel(30.58, 114.29, "江汉路", "解放大道2号"), null, AddressContactsModel("李四", "13900000076")))),
                null),
            emptyList(), null, 60.0)
        val intent = Intent(RuntimeEnvironment.getApplication(), CoDeliveryOrderPayActivity::class.java)
            .putExtra("order", order.makeOrder())
        val activity = Robolectric.buildActivity(CoDeliveryOrderPayActivity::class.java, intent).setup().get()

        activity.binding.flPayTypeOffline.performClick()
        activity.binding.btnPay.performClick()
        var opened: Intent? = null
        BackendSession.await { shadowOf(activity.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(OfflineOrderSuccessActivity::class.java.name, opened!!.component!!.className)
        assertTrue(activity.isFinishing)

        val saved = runBlocking {
            api.postWithBody("oms/order/owner/detail", null, mapOf("orderSn" to opened!!.getStringExtra("orderSn")))
        }.data as JsonObject
        assertEquals(6, saved.get("orderType").asInt)
        assertEquals("501", saved.get("fleetId").asString)
        assertEquals("五一广场", saved.get("startAddress").asString)
        assertEquals("江汉路", saved.getAsJsonArray("destList")[0].asJsonObject.get("endAddress").asString)
        assertEquals(2, saved.get("payType").asInt)
    }
}
