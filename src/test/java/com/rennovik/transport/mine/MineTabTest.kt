package com.rennovik.transport.mine

import com.rennovik.core.web.WebActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val mine = MineTab.open("13900001001").binding!!
        // The backend names a new account 货主 and the last four digits of its phone.
        assertEquals(listOf("货主1001", "139****1001"), listOf(mine.tvLogin.text.toString(), mine.tvHeadDes.text.toString()))

        // 收费标准 opens the charging standards page with the last location's lat and lon.
        Screens.tap(mine.llFeeStandard)
        assertEquals(setOf("lat", "lon"), (Screens.awaitStarted(WebActivity::class.java).getSerializableExtra("params") as Map<*, *>).keys)
    }
}
