package com.rennovik.transport.mine

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.rennovik.cache.db.AppDatabase
import com.rennovik.transport.login.LoginActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import unnamed.SysCacheManager

/**
 * Logging out from the settings: the server forgets the token, the stored login goes and the login screen opens.
 * 检查更新 from the settings: with no newer version the check says so and closes; with one it offers it in the popup.
 * 用户协议 and 隐私政策 open the agreement screen on their pages.
 */
@RunWith(RobolectricTestRunner::class)
class SettingLogoutTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun confirmedLogoutEndsTheSessionAndOpensLogin() {
        BackendSession.logIn("13900001004")
        val app = RuntimeEnvironment.getApplication()
        val token = runBlocking { AppDatabase.getInstance(app).commonFleetDao().getLoginInfo()!!.token }
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<android.view.View>(R.id.btnLoginOut).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        BackendSession.await { setting.isFinishing && !SysCacheManager.getIsLogin() }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The old token is refused now.
        val answer = OkHttpClient().newCall(Request.Builder().url(BackendServer.baseUrl() + "resource/onwer/info/query")
            .header("X-Access-Token", token).post(ByteArray(0).toRequestBody()).build()).execute().body!!.string()
        assertTrue(answer, answer.contains("\"code\":\"401\""))
    }

    @Test
    fun versionCheckFromSettingsClosesWhenCurrentAndOffersANewerOne() {
        BackendSession.logIn("13900001020")
        val app = RuntimeEnvironment.getApplication()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        fun check(): UpdateActivity {
            setting.findViewById<View>(R.id.rlUpdate).performClick()
            val intent: Intent = shadowOf(app).nextStartedActivity
            return Robolectric.buildActivity(UpdateActivity::class.java, intent).setup().get()
        }
        val current = check()
        BackendSession.await { current.isFinishing }

        BackendServer.setLatestVersion(60, "v2.2.0", 2)
        Thread.sleep(1000) // the row takes one tap a second
        val decor = check().window.decorView
        BackendSession.await { decor.findViewById<View>(com.rennovik.core.ui.R.id.tvVersionName) != null }
        assertEquals("v2.2.0", decor.findViewById<TextView>(com.rennovik.core.ui.R.id.tvVersionName).text.toString())
    }

    @Test
    fun agreementRowsOpenTheirPages() {
        BackendSession.logIn("13900007078")
        val app = RuntimeEnvironment.getApplication()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        fun page(row: Int): String? {
            setting.findViewById<View>(row).performClick()
            return shadowOf(app).nextStartedActivity.getStringExtra("fileName")
        }
        assertEquals("user_agreement.html", page(R.id.rlAgreement))
        assertEquals("privacy_agreement.html", page(R.id.rlPrivateAgreement))
    }
}
