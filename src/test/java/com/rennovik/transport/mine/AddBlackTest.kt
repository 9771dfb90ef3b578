package com.rennovik.transport.mine

import com.google.gson.JsonObject
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** Putting a driver on the black list by phone (AddBlackActivity): the driver is found and listed as a type-2 contact. */
@RunWith(RobolectricTestRunner::class)
class AddBlackTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun aDriverFoundByPhoneIsBlacklisted() {
        val api = BackendSession.logIn("13900001005")
        val screen = Robolectric.buildActivity(AddBlackActivity::class.java).setup().get()
        screen.binding.phoneEditText.setText("13900000002")
        screen.binding.btnAddDriver.performClick()
        BackendSession.await { screen.isFinishing }

        val list = runBlocking { api.postWithBody("resource/contact/owner/list", null, mapOf("type" to 2, "pageNum" to 1, "pageSize" to 10)) }
            .data as JsonObject
        val driver = list.getAsJsonArray("list").single().asJsonObject
        assertEquals("李师傅", driver.get("driverName").asString)
    }
}
