package com.rennovik.transport.mine

import androidx.lifecycle.SavedStateHandle
import com.google.gson.JsonObject
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.mine.vm.NickNameViewModel
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.SettingRepository

/** Changing the nickname as the registry builds the nickname page's view model (SettingRepository over the app's client). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NickNameTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { BackendServer.start(0) }
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Test
    fun aSavedNicknameIsTheAccountsName() {
        val api = BackendSession.logIn("13900000051")
        val viewModel = NickNameViewModel(SavedStateHandle(), SettingRepository(api))

        viewModel.saveNick("老王物流")
        BackendSession.await { viewModel.updateResult.value == true }

        val info = runBlocking { api.post("resource/onwer/info/query", null) }.data as JsonObject
        assertEquals("老王物流", info.get("nickName").asString)
    }
}
