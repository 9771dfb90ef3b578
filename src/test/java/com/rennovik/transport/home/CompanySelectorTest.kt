package com.rennovik.transport.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.rennovik.transport.home.activity.CompanySelectorActivity
import com.rennovik.transport.home.model.FindCompanyContract
import com.rennovik.transport.home.model.FindCompanyInput
import com.rennovik.transport.home.model.TransportType
import com.transport.ym.personSide.BackendSession
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The company selector as the order pages open it (FindCompanyContract): a search lists the matching
 * company; a company without the required car type is returned only after the user confirms.
 */
@RunWith(RobolectricTestRunner::class)
class CompanySelectorTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @Test
    fun theSearchedCompanyIsReturnedOnceItsMissingCarTypeIsConfirmed() {
        BackendSession.logIn("13900000071")
        val contract = FindCompanyContract()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), FindCompanyInput(null, "小货车"))
        val activity = Robolectric.buildActivity(CompanySelectorActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        activity.findViewById<EditText>(R.id.etSearchCompany).setText("汉江")
        BackendSession.await { root.textOrNull("汉江运输") != null && root.textOrNull("顺达物流") == null }
        (root.textOrNull("汉江运输")!!.parent as View).performClick()
        BackendSession.await { root.textOrNull("确定") != null }
        assertEquals(null, shadowOf(activity).resultIntent)

        root.textOrNull("确定")!!.performClick()
        BackendSession.await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(TransportType.Company("602", "汉江运输"),
            contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }

    private fun View.textOrNull(text: String): TextView? = when {
        this is TextView && isShown && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textOrNull(text) }
        else -> null
    }
}
