package com.rennovik.transport.mine

import android.os.Looper
import com.rennovik.core.web.WebActivity
import com.rennovik.transport.login.vm.CodeLoginViewModel
import com.rennovik.transport.mine.fragment.MineFragment
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import com.transport.ym.personSide.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import unnamed.CodeLoginCoroutine
import unnamed.LoginRepository

/**
 * The Mine tab of the main screen shows the logged-in account's nickname and hidden phone (resource/onwer/info/query);
 * its 收费标准 opens the charging standards page.
 */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun theHeaderShowsTheAccountsNameAndPhone() {
        val phone = "13900001001"
        val api = BackendSession.logIn(phone)
        runBlocking {
            api.postWithBody("resource/onwer/info/update/nickname", null, mapOf("nickname" to "老李运输"))
            // The code login saves the user that the tab shows, as the login screen does.
            api.postWithBody("user/owner/login/sendCode", null, mapOf("phone" to phone))
            CodeLoginCoroutine(CodeLoginViewModel(LoginRepository(api)), phone, BackendServer.lastSmsCode(phone)!!).codeLogin()
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.getBinding().navigationView.selectedItemId = R.id.navigationItemMine
        shadowOf(Looper.getMainLooper()).idle()
        var mine: MineFragment? = null
        BackendSession.await {
            mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
            mine?.binding?.tvLogin?.text?.toString() == "老李运输"
        }
        assertEquals("139****1001", mine!!.binding!!.tvHeadDes.text.toString())

        // 收费标准 opens the charging standards page with the last location's lat and lon.
        Screens.tap(mine!!.binding!!.llFeeStandard)
        assertEquals(setOf("lat", "lon"), (Screens.awaitStarted(WebActivity::class.java).getSerializableExtra("params") as Map<*, *>).keys)
    }
}
