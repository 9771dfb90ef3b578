package com.rennovik.transport.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import unnamed.ImageSource
import java.io.File

/** The enterprise use-car application: licence picture uploaded, form filled, submitted and shown as sent for review. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseUseCarTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @Test
    fun aFilledFormWithItsLicenceIsSubmitted() {
        val api = BackendSession.logIn("13900001007")
        val screen = Robolectric.buildActivity(EnterpriseUseCarActivity::class.java).setup().get()
        val licence = File(screen.cacheDir, "licence.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        // What the photo picker's result hands on.
        screen.viewModel.uploadCargoImage(ImageSource(LocalMedia().apply { path = licence.path; fileName = licence.name }))
        BackendSession.await { screen.viewModel.formState.value?.businessLicenseId != null }
        screen.binding.apply {
            seventhInputEdit.setText("长沙顺达物流有限公司")
            eleventhInputEdit.setText("91430100MA4L000001")
            fifthInputEdit.setText("赵六")
            ninthInputEdit.setText("13900001007")
            firstInputEdit.setText("每周两趟长沙到武汉")
        }
        // What the city dialog's choice sets.
        screen.viewModel.updateCityCode("430100")
        screen.viewModel.updateCityName("长沙市")
        screen.binding.subtitleTextView.performClick()

        BackendSession.await { screen.window.decorView.hasText("认证申请已提交") }
        val applied = runBlocking { api.post("resource/authEnterprise/queryAuthEnterpriseInfo", null) }.data as JsonObject
        assertEquals("长沙顺达物流有限公司", applied.get("companyName").asString)
        assertEquals(screen.viewModel.formState.value!!.businessLicenseId!!.id, applied.get("businessLicenseId").asString)
    }

    private fun View.hasText(text: String): Boolean = when {
        this is TextView && this.text?.toString() == text -> true
        this is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }
}
