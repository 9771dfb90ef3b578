/*
 * If the fragment's result use case accepts the order-status check, fills a new PickerConfig
 * through OptionPickerPopupLambda with a TimeSlotCalculator and a selection handler. It then shows
 * that config in a popup on the activity.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoOrderUiModel

suspend fun makeReservationOrder(
    fragment: CargoOrderFragment,
    activity: FragmentActivity,
    model: CargoOrderUiModel
) {
    if (fragment.makeOrderResultUIUseCase(fragment.viewModel.checkSaveOrderStatus())) {
        // The config is filled by invoke before it is passed to PickerPopup.
        val config = PickerConfig()
        OptionPickerPopupLambda(
            TimeSlotCalculator(),
            ReservationTimeSelectedHandler(fragment, model)
        ).invoke(config)
        PickerPopup(activity, config).popup.show()
    }
}
