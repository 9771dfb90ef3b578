package com.rennovik.transport.mine

import com.google.gson.JsonObject
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import java.io.File

/**
 * A picked avatar on the personal-info page: named by the backend, put into the object store through the
 * app's uploader and saved as the account's avatar (update/head).
 */
@RunWith(RobolectricTestRunner::class)
class InformationAvatarTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun aPickedPictureIsStoredAndBecomesTheAvatar() {
        val api = BackendSession.logIn("13900001002")
        val screen = Robolectric.buildActivity(InformationActivity::class.java).setup().get()
        val picture = File(screen.cacheDir, "avatar.png").apply { writeBytes(ByteArray(600) { it.toByte() }) }

        // What the picture picker's result hands on.
        screen.viewModel.saveHeaderIcon(picture.path)
        BackendSession.await { screen.viewModel.requestResult.value == true }

        val info = runBlocking { api.post("resource/onwer/info/query", null) }.data as JsonObject
        val fileId = info.get("avatar").asString
        assertEquals(screen.viewModel.uploadInfo.value!!.commonFileId.toString(), fileId)
        val stored = OkHttpClient().newCall(Request.Builder().url(BackendServer.baseUrl() + "resource/file/getPicture/" + fileId).build())
            .execute().body!!.bytes()
        assertArrayEquals(picture.readBytes(), stored)
    }
}
