/*
 * Opens the 小票拼单 page through its Home tab and picks a load address with a fake map result. It
 * waits until the view model holds the business limit, because the selector's weight cap follows
 * that limit. In the cargo selector, confirming with no weight must show a toast and keep the
 * screen open. After a weight above the cap and a volume are entered, confirming returns a cargo
 * that the page stores. The expected model shows the selector's default type, package and count,
 * with the weight cut back to the cap.
 */
package com.rennovik.transport.home

import android.content.Intent
import android.view.View
import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.transport.home.activity.JointCargoInfoSelectorActivity
import com.rennovik.transport.home.fragment.JointOrderFragment
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.model.MapAddressContract
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * The 小票拼单 page's cargo selector, with the load address's segment limits: confirming without a weight is
 * refused with its own message; a filled cargo goes back to the page, the weight held to the segment's limit.
 */
@RunWith(RobolectricTestRunner::class)
class JointCargoInfoTest {
    @Before
    fun start() = BackendSession.startApp()

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aCargoWithoutWeightIsRefusedAndAFilledOneGoesBackWithinTheLimits() {
        BackendSession.logIn("13900000077")
        // The tab label selects the page, and open taps it before looking for the fragment.
        val (main, page) = HomeTab.open(JointOrderFragment::class.java, "小票拼单")
        val b = page.binding!!
        // Only the load address is picked, because the limit this test depends on comes from it.
        Screens.tap(b.routesGroup.findViewById(R.id.loadAddressContent))
        HomeTab.answer(main, Intent().putExtra(MapAddressContract.KEY_SELECTED_MAP_ADDRESS, AddressDetailModel(
            AddressLocationModel(28.196, 112.977, "五一广场", "五一广场"), null, AddressContactsModel("张三", "13900000077"))))
        // The limit must be present before the selector opens, because its weight cap comes from
        // it.
        BackendSession.await { page.viewModel.businessLimit.value != null }

        Screens.tap(b.llJointCargoInfo)
        HomeTab.answer(main, JointCargoInfoSelectorActivity::class.java) { selector ->
            val confirm = selector.findViewById<View>(R.id.btnCargoInfoConfirm)
            Screens.tap(confirm)
            // The toast text is read right after the tap, so it belongs to this confirm.
            assertEquals("请填写货物重量", ShadowToast.getTextOfLatestToast())
            // The screen stays open, so no result is returned yet.
            assertFalse(selector.isFinishing)
            // viewBinding exposes the stepper's text field and its add button.
            val weight = selector.findViewById<NumberStepper>(R.id.nsWeight).viewBinding
            weight.stepperNum.setText("1995")
            Screens.tap(weight.stepperAdd) // 2005 kg, past the segment's 2000
            // A volume is set so that weight is the only limit being tested on this confirm.
            selector.findViewById<NumberStepper>(R.id.nsVolume).viewBinding.stepperNum.setText("0.5")
            // This second confirm returns the cargo, and answer then hands the result back to the
            // page.
            Screens.tap(confirm)
        }
        BackendSession.await { page.viewModel.order.value.cargoInfo != null }
        // Typing 1995 and pressing add once gives 2005, which is held to 2000. The type, the
        // package and the count of 1 were never touched in the selector.
        assertEquals(CargoInfoUiModel(CargoType.COMMON, CargoPackage.CARTON, 2000.0, 0.5, 1, emptyList()),
            page.viewModel.order.value.cargoInfo)
    }
}
