package com.rennovik.transport.mine

import android.os.Looper
import android.widget.EditText
import androidx.startup.InitializationProvider
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

/** Setting a new login password on the account-safety page: the phone's code first, then the password twice. */
@RunWith(RobolectricTestRunner::class)
class ModifyPwdTest {
    @Before
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.transport.ym.personSide.androidx-startup")
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.transport.ym.personSide.chuck.provider")
        BackendServer.start(0)
        System.setProperty("shipper.baseUrl", BackendServer.baseUrl())
    }

    @Test
    fun aVerifiedPhoneSetsTheNewPassword() {
        val phone = "13900001003"
        val api = BackendSession.logIn(phone)
        val screen = Robolectric.buildActivity(ModifyPwdActivity::class.java).setup().get()
        val first = screen.findViewById<EditText>(R.id.etPhone)
        val second = screen.findViewById<EditText>(R.id.etVerify)
        first.setText(phone)
        click(screen.findViewById(R.id.tvVerify))
        BackendSession.await { screen.viewModel.sendCodeResult.value == true }
        second.setText(BackendServer.lastSmsCode(phone))
        click(screen.findViewById(R.id.btnNext))
        BackendSession.await { screen.viewModel.verifyResult.value == true }

        first.setText("abc12345")
        second.setText("abc12345")
        click(screen.findViewById(R.id.btnNext))
        BackendSession.await { screen.isFinishing }
        val login = runBlocking { api.postWithBody("user/owner/pwd/login", null, mapOf("phone" to phone, "password" to "abc12345")) }
        assertEquals("200", login.code)
    }

    /** Clicks, then lets the click guard's second pass. */
    private fun click(view: android.view.View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
