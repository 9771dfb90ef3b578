/*
 * Drives the code form of the login screen against the local backend. The test ticks the
 * agreement, asks for a code, waits for the server to record it and for the countdown to start,
 * then submits a code that cannot match before submitting the real one.
 */
package com.rennovik.transport.login

import com.rennovik.transport.login.fragment.CodeLoginFragment
import com.transport.ym.personSide.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Logging in with an SMS code on the login screen, as the splash opens it with no user stored. */
@RunWith(RobolectricTestRunner::class)
class CodeLoginTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aSentCodeLogsInAndOpensTheMainScreenAndAWrongCodeShowsTheServersMessage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The code form is found by its tag.
        val binding = (activity.supportFragmentManager.findFragmentByTag("CodeLoginFragment") as CodeLoginFragment).binding!!
        binding.etPhoneNumber.setText("13900000051")
        binding.llLoginAgreement.performClick()
        binding.flLoginCode.performClick()
        BackendSession.await { BackendServer.lastSmsCode("13900000051") != null }
        // A label ending in "秒" means the countdown started after the send.
        BackendSession.await { binding.tvLoginCode.text.endsWith("秒") }

        // Picks "111111" when the real code is "000000" and "000000" otherwise, so the submitted
        // code always differs from the sent one.
        binding.etCode.setText(if (BackendServer.lastSmsCode("13900000051") == "000000") "111111" else "000000")
        binding.btnLogin.performClick()
        BackendSession.await { ShadowToast.getLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A wrong code opens nothing.
        assertNull(shadowOf(activity.application).nextStartedActivity)

        binding.etCode.setText(BackendServer.lastSmsCode("13900000051"))
        binding.btnLogin.performClick()
        var opened: String? = null
        // nextStartedActivity removes the intent as it returns it, so its class name is saved
        // inside the wait rather than read again afterwards.
        BackendSession.await { shadowOf(activity.application).nextStartedActivity?.also { opened = it.component?.className } != null }
        assertEquals("com.rennovik.transport.shipper.ui.MainActivity", opened)
        assertTrue(activity.isFinishing)
    }
}
