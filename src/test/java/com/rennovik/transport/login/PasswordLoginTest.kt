/*
 * Tests the password form of the login screen and the reset screen it links to, both against the
 * local backend. passwordForm builds a login screen and switches it to the password tab. One test
 * resets the password through the reset screen's two steps and then proves the new password with a
 * direct API login. The other sets a password through the API's find-password calls and then logs
 * in with it on the form, after an empty password is refused.
 */
package com.rennovik.transport.login

import android.os.Looper
import com.rennovik.transport.login.fragment.PasswordLoginFragment
import com.rennovik.transport.mine.ModifyPwdActivity
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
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

/** The password form of the login screen, and the forgotten-password screen it offers. */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    private fun passwordForm(): Pair<LoginActivity, PasswordLoginFragment> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Tapping the tab and idling the looper lets the fragment transaction commit, so the tag
        // lookup below finds the password fragment.
        activity.findViewById<android.view.View>(com.rennovik.transport.login.R.id.tvNavPaswordLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag("PasswordLoginFragment") as PasswordLoginFragment
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        // The returned client is used afterwards to check the new password outside the UI.
        val api = BackendSession.logIn("13900000052")
        val (login, form) = passwordForm()
        form.binding!!.tvForgetPassword.performClick()
        val opened = shadowOf(login.application).nextStartedActivity
        assertEquals(ModifyPwdActivity::class.java.name, opened.component!!.className)

        val reset = Robolectric.buildActivity(ModifyPwdActivity::class.java, opened).setup().get()
        reset.bindingLazy.value.run {
            // The code already on record is kept so that the wait below passes only once the reset
            // screen's request has produced a newer code.
            val loginCode = BackendServer.lastSmsCode("13900000052")
            etPhone.setText("13900000052")
            tvVerify.performClick()
            BackendSession.await { BackendServer.lastSmsCode("13900000052") != loginCode }
            etVerify.setText(BackendServer.lastSmsCode("13900000052"))
            btnNext.performClick()
            // The button turns into "确定" when the second step shows; the same two fields then take
            // the new password and its repeat, as the labels checked next confirm.
            BackendSession.await { btnNext.text == "确定" }
            assertEquals(listOf("新登录密码：", "确认密码："), listOf(tvOriginal.text.toString(), tvVerifyText.text.toString()))
            etPhone.setText("abc12345")
            etVerify.setText("abc12345")
            Thread.sleep(1000) // the button takes one click a second
            btnNext.performClick()
        }
        BackendSession.await { reset.isFinishing }
        // Logs in through the API with the new password; on failure, the server's message becomes
        // the assertion message.
        runBlocking { api.postWithBody("user/owner/pwd/login", null, mapOf("phone" to "13900000052", "password" to "abc12345")) }
            .run { assertTrue(msg, success) }
    }

    @Test
    fun aPasswordLogsInAndAnEmptyPasswordIsRefused() {
        val api = BackendSession.logIn("13900000053")
        runBlocking {
            api.postWithBody("user/owner/findPwd/sendCode", null, mapOf("phone" to "13900000053"))
            // checkCode answers with a token, which resetPwd takes as preventSkipCode to set the
            // password without a UI.
            val skip = api.postWithBody("user/owner/findPwd/checkCode", null,
                mapOf("phone" to "13900000053", "code" to BackendServer.lastSmsCode("13900000053"))).data!!.asString
            api.postWithBody("user/owner/findPwd/resetPwd", null, mapOf("pwd" to "abc12345", "repeatPwd" to "abc12345", "preventSkipCode" to skip))
        }
        val (login, form) = passwordForm()
        form.binding!!.run {
            etPhoneNumber.setText("13900000053")
            llLoginAgreement.performClick()
            btnLogin.performClick()
            // Idles so the refusal toast is posted before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(login.application).nextStartedActivity)

            etPassword.setText("abc12345")
            btnLogin.performClick()
        }
        var opened: String? = null
        // The intent is saved inside the wait because nextStartedActivity removes it as it returns
        // it.
        BackendSession.await { shadowOf(login.application).nextStartedActivity?.also { opened = it.component?.className } != null }
        assertEquals("com.rennovik.transport.shipper.ui.MainActivity", opened)
    }
}
