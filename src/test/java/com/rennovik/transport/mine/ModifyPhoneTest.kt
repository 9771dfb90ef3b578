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
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** Changing the account's phone from the account-safety page: the current number verified by SMS, then the new one. */
@RunWith(RobolectricTestRunner::class)
class ModifyPhoneTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun theVerifiedOldNumberIsReplacedByTheNewOne() {
        val api = BackendSession.logIn("13900001010")
        val safe = Robolectric.buildActivity(UserSafeActivity::class.java).setup().get()
        safe.binding.rlPhone.performClick()
        val opened = shadowOf(safe.application).nextStartedActivity
        assertEquals(ModifyPhoneActivity::class.java.name, opened.component!!.className)

        val modify = Robolectric.buildActivity(ModifyPhoneActivity::class.java, opened).setup().get()
        modify.bindingLazy.value.run {
            for ((phone, next) in listOf("13900001010" to "确定", "13900001011" to null)) {
                val before = BackendServer.lastSmsCode(phone)
                etPhone.setText(phone)
                tvVerify.performClick()
                BackendSession.await { BackendServer.lastSmsCode(phone) != before }
                etVerify.setText(BackendServer.lastSmsCode(phone))
                Thread.sleep(1000) // the button takes one click a second
                btnNext.performClick()
                if (next != null) BackendSession.await { btnNext.text == next }
            }
        }
        BackendSession.await { modify.isFinishing }
        val info = runBlocking { api.post("resource/onwer/info/query", null) }.data as JsonObject
        assertEquals("13900001011", info.get("mobile").asString)
    }
}
