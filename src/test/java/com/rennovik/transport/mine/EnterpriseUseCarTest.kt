/*
 * Fills in and submits the enterprise form reached from the Mine tab's banner, against the local
 * backend. The test attaches a licence file, types the fields and picks a province and city from
 * the city dialog. It submits only after the licence id is in the form state, then reads the
 * submitted region back through the API.
 */
package com.rennovik.transport.mine

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The Mine tab's first banner opens the enterprise form: its licence, fields and a tapped city go for review. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseUseCarTest {
    @Before
    fun start() = BackendSession.startApp()

    @Test
    fun aFilledFormWithItsLicenceAndTappedCityIsSubmitted() {
        // The banner's ViewPager2 keeps its pages in a RecyclerView as child 0.
        val pages = MineTab.open("13900001007").binding!!.banner.viewPager2.getChildAt(0) as RecyclerView
        BackendSession.await { pages.childCount > 0 }
        Screens.tap(pages.getChildAt(0))
        val form = Screens.started(EnterpriseUseCarActivity::class.java)
        Screens.tap(form.binding.certificatePhotoView.mBinding.ivTakePhoto)
        // Answers the photo picker with a 300-byte file written to the form's cache directory.
        MineTab.pick(File(form.cacheDir, "licence.png").apply { writeBytes(ByteArray(300)) })
        form.binding.apply {
            seventhInputEdit.setText("顺达物流")
            eleventhInputEdit.setText("91420100MA4L0001")
            fifthInputEdit.setText("赵六")
            ninthInputEdit.setText("13900001007")
            firstInputEdit.setText("每周两趟")
        }
        // 所在城市: a tap loads the regions, the next opens the city dialog.
        BackendSession.await {
            (form.supportFragmentManager.findFragmentByTag("SelectCityBottomDialog") != null).also { if (!it) Screens.tap(form.binding.firstHintTextView) }
        }
        // The city dialog is the most recent dialog, and its views are searched from the window's
        // root.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // single() requires exactly one view showing each name, so the province is tapped before
        // the city.
        for (place in listOf("湖北省", "武汉市")) Screens.tap(MineTab.showing(dialog, place).single())
        Screens.tap(dialog.findViewById(R.id.tvConfirm))
        // Submitting before the licence upload returns its id would send the form without a
        // licence.
        BackendSession.await { form.viewModel.formState.value?.businessLicenseId != null }
        Screens.tap(form.binding.subtitleTextView)

        BackendSession.await { MineTab.showing(form.window.decorView, "认证申请已提交").isNotEmpty() }
        val api = BackendSession.client()
        // The stored application must carry both codes and names of the city and province that
        // were tapped.
        val applied = runBlocking { api.post("resource/authEnterprise/queryAuthEnterpriseInfo", null) }.data as JsonObject
        assertEquals(listOf("420100", "武汉市", "420000", "湖北省"),
            listOf("cityCode", "cityName", "provinceCode", "provinceName").map { applied[it].asString })
    }
}
