/*
 * Handles clicks on the cargo order screen, choosing what to do by the action code given at
 * construction and acting on the fragment it holds. Code 0 opens the remark editor, 1 checks the
 * current order state and submits a reservation order, 2 opens the cargo info editor, and any
 * other code opens favourite-driver selection. Each branch reads the current uiState from the
 * fragment's view model. Branches that need an activity ignore the click while the fragment has
 * none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rennovik.transport.home.fragment.CargoOrderFragment;
import com.rennovik.transport.home.model.CargoInfoContract;
import com.rennovik.transport.home.model.CargoOrderGuidePriceUiModel;
import com.rennovik.transport.home.model.CargoOrderUiModel;
import com.rennovik.transport.home.model.FavDriverContract;
import com.rennovik.transport.home.model.OrderRemarkContractInput;

public final class CargoOrderClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; every value other than 0, 1 and 2 falls to the
     * favourite-driver branch.
     */
    public final int action;
    public final CargoOrderFragment orderFragment;

    public CargoOrderClickListener2(CargoOrderFragment fragment, int action) {
        this.action = action;
        this.orderFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CargoOrderFragment cargoOrderFragment = this.orderFragment;
        switch (i) {
            case 0:
                // Opens the remark editor prefilled with the current remark; the two false flags
                // are passed as they stand.
                ActivityResultLauncher<OrderRemarkContractInput> activityResultLauncher = cargoOrderFragment.remarkLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(new OrderRemarkContractInput(((CargoOrderUiModel) cargoOrderFragment.getViewModel().uiState.getValue()).getRemark(), false, false));
                    return;
                } else {
                    // The launcher is assigned elsewhere, so a click before that throws Kotlin's
                    // uninitialized-property error naming orderRemarkContracts instead of
                    // launching.
                    Intrinsics.throwUninitializedPropertyAccessException("orderRemarkContracts");
                    throw null;
                }
            case 1:
                FragmentActivity activity = cargoOrderFragment.getActivity();
                if (activity != null) {
                    CargoOrderUiModel value = (CargoOrderUiModel) cargoOrderFragment.getViewModel().uiState.getValue();
                    // Checks run in order and stop at the first failure with a toast: car type,
                    // then load address, then a non-empty unload address list.
                    if (value.getCurrentCarType() == null) {
                        ViewUtilsKt.showFragmentToast(cargoOrderFragment, "请选择车辆类型");
                        return;
                    } else if (value.getRoutesInfo().getLoadAddress() == null) {
                        ViewUtilsKt.showFragmentToast(cargoOrderFragment, "请选择装货地址");
                        return;
                    } else if (value.getRoutesInfo().getUnloadAddressList().isEmpty()) {
                        ViewUtilsKt.showFragmentToast(cargoOrderFragment, "请添加卸货地址");
                        return;
                    } else {
                        // The offer goes through AmountUtils.orZero before the guide price check,
                        // which runs only when a guide price exists. A rejected offer shows a
                        // warning built from the guide price and its max and min prices and
                        // percents.
                        double offerAmount = AmountUtils.orZero(value.getMyOfferAmount());
                        CargoOrderGuidePriceUiModel guidePrice = value.getGuidePrice();
                        if (guidePrice != null && !guidePrice.checkValidOffer(offerAmount)) {
                            ViewUtilsKt.showFragmentToast(cargoOrderFragment, AmountUtils.formatGuidePriceWarning(offerAmount, guidePrice.getGuidePriceAmount(), guidePrice.getMaxPrice(), guidePrice.getMaxPercent(), guidePrice.getMinPrice(), guidePrice.getMinPercent()));
                            return;
                        }
                        LifecycleOwner viewLifecycleOwner = cargoOrderFragment.getViewLifecycleOwner();
                        // makeReservationOrder runs in the view lifecycle scope, so it is
                        // cancelled if the fragment's view is destroyed before it ends.
                        CommonUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, (scope, continuation) -> MakeReservationOrderCoroutineKt.makeReservationOrder(cargoOrderFragment, activity, value, continuation), 3);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                FragmentActivity cargoActivity = cargoOrderFragment.getActivity();
                if (cargoActivity != null) {
                    // CargoInfoChangeHandler receives the edited cargo info back from the
                    // contract.
                    CargoInfoContract.Companion.launchForCargo(cargoActivity, ((CargoOrderUiModel) cargoOrderFragment.getViewModel().uiState.getValue()).getCargoInfo(), new CargoInfoChangeHandler(cargoOrderFragment));
                    return;
                }
                return;
            default:
                FragmentActivity driverActivity = cargoOrderFragment.getActivity();
                if (driverActivity != null) {
                    ((FavDriverContract) cargoOrderFragment.favDriverContract.getValue()).launch(driverActivity, new FavDriverSelectHandler(cargoOrderFragment));
                    return;
                }
                return;
        }
    }
}
