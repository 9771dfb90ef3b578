package com.rennovik.transport.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.transport.home.activity.JointCargoInfoSelectorActivity
import com.rennovik.transport.home.model.CargoInfoContract
import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.CargoType
import com.transport.ym.personSide.BackendSession
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * The joint order's cargo selector, opened with the joint page's input (the segment's limits): confirming
 * without a weight is refused with the selector's own message; once weight and volume are filled, the
 * cargo info goes back to the joint page, the volume held to the segment's limit.
 */
@RunWith(RobolectricTestRunner::class)
class JointCargoInfoTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Before
    fun initializers() {
        BackendSession.startApp()
    }

    @Test
    fun aCargoWithoutWeightIsRefusedAndAFilledOneGoesBackWithinTheLimits() {
        BackendSession.logIn("13900000077")
        val intent = Intent(RuntimeEnvironment.getApplication(), JointCargoInfoSelectorActivity::class.java)
            .putExtra(CargoInfoContract.KEY_CARGO_SELECTOR_INPUT, CargoInfoContract.JointCargoInfoSelectorInput(null, 100.0, 0.1, null))
        val activity = Robolectric.buildActivity(JointCargoInfoSelectorActivity::class.java, intent).setup().get()
        val confirm = activity.findViewById<android.view.View>(R.id.btnCargoInfoConfirm)

        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请填写货物重量", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.findViewById<NumberStepper>(R.id.nsWeight).viewBinding.stepperNum.setText("50")
        activity.findViewById<NumberStepper>(R.id.nsVolume).viewBinding.stepperAdd.performClick()
        activity.findViewById<NumberStepper>(R.id.nsVolume).viewBinding.stepperAdd.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1000) // the button takes one click a second
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(CargoInfoUiModel(CargoType.COMMON, CargoPackage.CARTON, 50.0, 0.1, 1, emptyList()),
            shadowOf(activity).resultIntent.getParcelableExtra<CargoInfoUiModel>(CargoInfoContract.KEY_SELECTED_CARGO_INFO))
    }
}
