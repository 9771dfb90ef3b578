package com.rennovik.transport.mine

import android.content.DialogInterface
import android.view.View
import com.rennovik.transport.login.LoginActivity
import com.rennovik.transport.shipper.ui.AgreementActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import com.transport.ym.personSide.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SysCacheManager

/**
 * The settings that the Mine tab's 设置 opens. Logging out: the server forgets the token, the stored login goes and the
 * login screen opens. 检查更新 with no newer version says so and closes (ApkUpdateTest: with one). 用户协议 and 隐私政策
 * open the agreement screen on their pages.
 */
@RunWith(RobolectricTestRunner::class)
class SettingLogoutTest {
    @Before
    fun start() = BackendSession.startApp()

    @After
    fun stop() = MineTab.close()

    private fun settings(phone: String): SettingActivity {
        Screens.tap(MineTab.open(phone).binding!!.tvSetting)
        return Screens.started(SettingActivity::class.java)
    }

    @Test
    fun confirmedLogoutEndsTheSessionAndOpensLogin() {
        val setting = settings("13900001004")
        val token = MineTab.token()
        Screens.tap(setting.findViewById(R.id.btnLoginOut))
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))

        BackendSession.await { setting.isFinishing && !SysCacheManager.getIsLogin() }
        Screens.awaitStarted(LoginActivity::class.java)
        // The old token is refused now.
        val answer = MineTab.ask("resource/onwer/info/query", token)
        assertTrue(answer, answer.contains("\"code\":\"401\""))
    }

    @Test
    fun versionCheckFromSettingsClosesWhenCurrent() {
        val setting = settings("13900001020")
        Screens.tap(setting.findViewById(R.id.rlUpdate))
        val update = Screens.started(UpdateActivity::class.java)
        BackendSession.await { update.isFinishing && ShadowToast.getLatestToast() != null }
        assertEquals(1, MineTab.showing(ShadowToast.getLatestToast().view!!, "已是最新版本").size)
    }

    @Test
    fun agreementRowsOpenTheirPages() {
        val setting = settings("13900007078")
        fun page(row: Int): String? {
            Screens.tap(setting.findViewById<View>(row))
            return Screens.awaitStarted(AgreementActivity::class.java).getStringExtra("fileName")
        }
        assertEquals("user_agreement.html", page(R.id.rlAgreement))
        assertEquals("privacy_agreement.html", page(R.id.rlPrivateAgreement))
    }
}
