package com.rennovik.transport.mine

import android.os.Looper
import com.rennovik.transport.login.vm.CodeLoginViewModel
import com.rennovik.transport.mine.fragment.MineFragment
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import unnamed.CodeLoginCoroutine
import unnamed.LoginRepository

/** 常用司机 from the Mine tab: a driver added by phone is listed, and its row opens the driver's details. */
@RunWith(RobolectricTestRunner::class)
class FavoriteDriverTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun aDriverAddedByPhoneIsListedAndOpensHisDetails() {
        val phone = "13900007077"
        val api = BackendSession.logIn(phone)
        runBlocking {
            api.postWithBody("user/owner/login/sendCode", null, mapOf("phone" to phone))
            CodeLoginCoroutine(CodeLoginViewModel(LoginRepository(api)), phone, BackendServer.lastSmsCode(phone)!!).codeLogin()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.getBinding().navigationView.selectedItemId = R.id.navigationItemMine
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.binding!!.llFavDriver.performClick()

        val listScreen = Robolectric.buildActivity(FavoritesDriverListActivity::class.java, app.nextStartedActivity).setup()
        val list = listScreen.get()
        list.binding.btnAddDriver.performClick()
        val add = Robolectric.buildActivity(AddDriverActivity::class.java, app.nextStartedActivity).setup().get()
        add.binding.phoneEditText.setText("13900000002")
        add.binding.btnAddDriver.performClick()
        BackendSession.await { add.isFinishing }

        listScreen.pause().resume() // back on the list, which reloads
        BackendSession.await { list.driverAdapter.snapshot().items.isNotEmpty() }
        assertEquals(listOf("李师傅"), list.driverAdapter.snapshot().items.map { it.name })
        shadowOf(Looper.getMainLooper()).idle()
        list.binding.rvDriver.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(DriverDetailActivity::class.java, app.nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("李师傅", detail.binding.nameTextView.text.toString())
        assertEquals("13900000002", detail.viewModel.ticketState.value!!.phone)
    }
}
