package com.rennovik.transport.shipper

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.User
import com.rennovik.transport.login.LoginActivity
import com.rennovik.transport.shipper.ui.MainActivity
import com.rennovik.transport.shipper.ui.SplashActivity
import com.transport.ym.personSide.BackendSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import stubs.backend.BackendServer
import unnamed.AppConfig

/**
 * The start's agreement popup on the splash screen, with the manifest's initializers run as Android runs
 * them: refusing closes the app and leaves the agreement unset; agreeing stores it, so the popup does not
 * come back on the next start; with no user stored, agreeing goes on to the login screen, with one, to the
 * main screen's four tabs.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAgreementTest {
    @Before
    fun initializers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.transport.ym.personSide.androidx-startup")
    }

    @Test
    fun refusingClosesTheAppAndAgreeingIsRememberedAndOpensLogin() {
        // A first start: the settings store and the database outlive a test in this JVM.
        AppConfig.put(false, "agreementPrivacyPolicy")
        runBlocking { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).commonFleetDao().deleteLoginInfo() }
        val refused = Robolectric.setupActivity(SplashActivity::class.java)
        refused.window.decorView.button("不同意").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(refused.isFinishing)
        assertFalse(AppConfig.getBoolean("agreementPrivacyPolicy", false))

        val agreed = Robolectric.setupActivity(SplashActivity::class.java)
        agreed.window.decorView.button("同意").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppConfig.getBoolean("agreementPrivacyPolicy", false))
        // No user is stored, so the launch goes on to the login screen.
        var opened: Intent? = null
        BackendSession.await { shadowOf(agreed.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(LoginActivity::class.java.name, opened!!.component!!.className)
        assertTrue(agreed.isFinishing)

        val next = Robolectric.setupActivity(SplashActivity::class.java)
        assertEquals(null, next.window.decorView.buttonOrNull("同意"))
    }

    @Test
    fun aStoredUserStartsOnTheMainTabs() {
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.transport.ym.personSide.chuck.provider")
        BackendServer.start(0)
        System.setProperty("shipper.baseUrl", BackendServer.baseUrl())
        try {
            BackendSession.logIn("13900000031")
            runBlocking { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).userDao().insertUser(User("1", "老王", "13900000031", null)) }
            AppConfig.put(true, "agreementPrivacyPolicy")

            val splash = Robolectric.setupActivity(SplashActivity::class.java)
            var opened: Intent? = null
            BackendSession.await { shadowOf(splash.application).nextStartedActivity?.also { opened = it } != null }
            assertEquals(MainActivity::class.java.name, opened!!.component!!.className)

            val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("HomeFragment", "OrderMainFragment", "MessageMainFragment", "MineFragment"),
                main.supportFragmentManager.fragments.take(4).map { it.javaClass.simpleName })
        } finally {
            BackendServer.stop()
        }
    }

    private fun View.button(text: String): TextView = buttonOrNull(text) ?: error("no button $text")

    private fun View.buttonOrNull(text: String): TextView? = when {
        this is TextView && isClickable && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).buttonOrNull(text) }
        else -> null
    }
}
