/*
 * Drives the account-and-security screen reached from the Mine tab. MineTab supplies the logged-in
 * main screen and BackendServer supplies the SMS codes. The first test changes the phone in two
 * rounds on one modify screen, then checks the header and the server's stored mobile. The second
 * test recreates the security screen while its notice is up. The @After hook empties the database,
 * so each test logs in as on a fresh install.
 */
package com.rennovik.transport.mine

import android.widget.TextView
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * 账号与安全 on the Mine tab shows the account's phone masked; its phone row changes it: the current number verified
 * by SMS, then the new one, which the header and the server then hold. Its close-account row shows a notice that
 * keeps its text when the screen is rebuilt.
 */
@RunWith(RobolectricTestRunner::class)
class ModifyPhoneTest {
    @Before
    fun start() = BackendSession.startApp()

    @After
    fun stop() = MineTab.close()

    @Test
    fun theVerifiedOldNumberIsReplacedByTheNewOne() {
        val mine = MineTab.open("13900001010")
        Screens.tap(mine.binding!!.tvUserSafe)
        val safe = Screens.started(UserSafeActivity::class.java)
        BackendSession.await { safe.binding.tvPhoneNumberValue.text.toString() == "139****1010" }
        Screens.tap(safe.binding.rlPhone)
        val modify = Screens.started(ModifyPhoneActivity::class.java)
        modify.bindingLazy.value.run {
            // Each pair is a phone and the button text expected after its step. The old number
            // must turn the next button into 确定 before the new number goes in. The last round has
            // nothing to wait for, so null skips the wait.
            for ((phone, next) in listOf("13900001010" to "确定", "13900001011" to null)) {
                // Reading the previous code first lets the wait below spot a new one, even though
                // the old number already got a code at login.
                val before = BackendServer.lastSmsCode(phone)
                etPhone.setText(phone)
                Screens.tap(tvVerify)
                BackendSession.await { BackendServer.lastSmsCode(phone) != before }
                etVerify.setText(BackendServer.lastSmsCode(phone))
                Screens.tap(btnNext)
                if (next != null) BackendSession.await { btnNext.text == next }
            }
        }
        BackendSession.await { modify.isFinishing && mine.binding!!.tvHeadDes.text.toString() == "139****1011" }
        val info = MineTab.ask("resource/onwer/info/query")
        assertTrue(info, info.contains("\"mobile\":\"13900001011\""))
    }

    @Test
    fun theCloseAccountNoticeKeepsItsTextWhenTheScreenIsRebuilt() {
        Screens.tap(MineTab.open("13900001012").binding!!.tvUserSafe)
        val safe = Robolectric.buildActivity(UserSafeActivity::class.java, Screens.awaitStarted(UserSafeActivity::class.java)).setup()
        Screens.tap(safe.get().binding.rlDelete)
        // Recreating here checks that the dialog, found again by its tag, still holds its message
        // text.
        safe.recreate()
        Screens.idle()
        val notice = (safe.get().supportFragmentManager.findFragmentByTag("CrrcCommonDialog") as CrrcCommonDialog).requireDialog()
        assertEquals("签约天数为30天验证中", notice.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
