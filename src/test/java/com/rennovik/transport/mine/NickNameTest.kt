package com.rennovik.transport.mine

import android.widget.EditText
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 昵称 on the personal-info page that the Mine tab's header opens: the saved nickname becomes the header's name. */
@RunWith(RobolectricTestRunner::class)
class NickNameTest {
    @Before
    fun start() = BackendSession.startApp()

    @Test
    fun aSavedNicknameIsTheHeadersName() {
        val mine = MineTab.open("13900000051")
        // The header shows the stored account's name once the main screen has fetched it.
        BackendSession.await { mine.binding!!.tvLogin.text.toString() == "货主0051" }
        Screens.tap(mine.binding!!.layerHead)
        Screens.tap(Screens.started(InformationActivity::class.java).bindingLazy.value.nickLayout)
        val nick = Screens.started(NickNameActivity::class.java)
        // The field shows the account's name first (the stand-in names a new account 货主 and its last four digits).
        BackendSession.await { MineTab.showing(nick.window.decorView, "货主0051").isNotEmpty() }
        (MineTab.showing(nick.window.decorView, "货主0051").single() as EditText).setText("老王物流")
        Screens.tap(nick.findViewById(R.id.btnConfirm))
        BackendSession.await { nick.isFinishing && mine.binding!!.tvLogin.text.toString() == "老王物流" }
    }
}
