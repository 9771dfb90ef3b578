/*
 * Routes clicks from CargoOrderFragment views to one of three actions, picked by the action code
 * fixed at construction. Code 0 opens the extra-service selector. Code 1 validates the current
 * order state and submits it in a coroutine. Any other code launches the fleet picker with the
 * current fleet id and load coordinates. Each branch reads the view model's uiState at click time,
 * so it acts on the latest state rather than on a snapshot taken at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rennovik.transport.home.fragment.CargoOrderFragment;
import com.rennovik.transport.home.fragment.ExtraServiceSelectorFragment;
import com.rennovik.transport.home.model.AddressDetailModel;
import com.rennovik.transport.home.model.AddressLocationModel;
import com.rennovik.transport.home.model.CargoOrderGuidePriceUiModel;
import com.rennovik.transport.home.model.CargoOrderUiModel;
import com.rennovik.transport.home.model.RequestFleetInfo;
import com.rennovik.transport.home.model.TransportType;

public final class CargoOrderClickListener implements View.OnClickListener {
    public final CargoOrderFragment fragment;
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int action;

    public CargoOrderClickListener(CargoOrderFragment cargoOrderFragment, int action) {
        this.action = action;
        this.fragment = cargoOrderFragment;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        String lng = null;
        CargoOrderFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int flag = CargoOrderFragment.INITIAL_FLAG;
                // Throws if fragment is null. The dialog is shown with the child fragment manager,
                // which ties it to this fragment rather than to the activity.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new ExtraServiceSelectorFragment().show(fragment.getChildFragmentManager(), "ExtraServiceSelectorFragment");
                return;
            }
            case 1: {
                int flag = CargoOrderFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Validation runs in a fixed order: car type, then load address, then at least one
                // unload address. The first missing item shows its toast, and nothing is
                // submitted.
                CargoOrderUiModel value = (CargoOrderUiModel) fragment.getViewModel().uiState.getValue();
                if (value.getCurrentCarType() == null) {
                    ViewUtilsKt.showFragmentToast(fragment, "\u8bf7\u9009\u62e9\u8f66\u8f86\u7c7b\u578b");
                } else if (value.getRoutesInfo().getLoadAddress() == null) {
                    ViewUtilsKt.showFragmentToast(fragment, "\u8bf7\u9009\u62e9\u88c5\u8d27\u5730\u5740");
                } else if (value.getRoutesInfo().getUnloadAddressList().isEmpty()) {
                    ViewUtilsKt.showFragmentToast(fragment, "\u8bf7\u6dfb\u52a0\u5378\u8d27\u5730\u5740");
                } else {
                    // With no guide price the offer is not range-checked and the order is
                    // submitted directly. With a guide price, an offer that fails checkValidOffer
                    // shows a warning built from the guide amount and its max and min price and
                    // percent.
                    double offer = AmountUtils.orZero(value.getMyOfferAmount());
                    CargoOrderGuidePriceUiModel guidePrice = value.getGuidePrice();
                    if (guidePrice != null && !guidePrice.checkValidOffer(offer)) {
                        ViewUtilsKt.showFragmentToast(fragment, AmountUtils.formatGuidePriceWarning(offer, guidePrice.getGuidePriceAmount(),
                                guidePrice.getMaxPrice(), guidePrice.getMaxPercent(), guidePrice.getMinPrice(), guidePrice.getMinPercent()));
                    } else {
                        // Submitting in the view lifecycle scope cancels the work when the
                        // fragment's view is destroyed.
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                        CommonUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0,
                                (scope, continuation) -> MakeOrderNowCoroutineKt.submitOrderNow(fragment, value, continuation), 3);
                    }
                }
                return;
            }
            default: {
                int flag = CargoOrderFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CargoOrderUiModel value = (CargoOrderUiModel) fragment.getViewModel().uiState.getValue();
                ActivityResultLauncher<RequestFleetInfo> launcher = fragment.fleetLauncher;
                // An unset launcher throws an uninitialized-property error. The throw null after
                // it is never reached, because that call already throws.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("findFleetContract");
                    throw null;
                }

                // Only a Fleet transport type supplies a fleet id; any other type, or null, sends
                // null.
                TransportType transportType = value.getTransportType();
                TransportType.Fleet fleet;
                if (transportType instanceof TransportType.Fleet) {
                    fleet = (TransportType.Fleet) transportType;
                } else {
                    fleet = null;
                }

                String fleetId = fleet != null ? fleet.getFleetId() : null;
                AddressDetailModel loadAddress = value.getRoutesInfo().getLoadAddress();
                AddressLocationModel location;
                String lat;
                // Coordinates are sent as strings from Double.toString, so a latitude of 31.5
                // becomes "31.5". Each stays null when there is no load address or the address has
                // no location.
                if (loadAddress != null && (location = loadAddress.getLocation()) != null) {
                    lat = Double.valueOf(location.getLat()).toString();
                } else {
                    lat = null;
                }

                AddressDetailModel loadAddressForLng = value.getRoutesInfo().getLoadAddress();
                if (loadAddressForLng != null) {
                    AddressLocationModel locationForLng = loadAddressForLng.getLocation();
                    if (locationForLng != null) {
                        lng = Double.valueOf(locationForLng.getLng()).toString();
                    }
                }

                launcher.launch(new RequestFleetInfo(fleetId, lat, lng));
                return;
            }
        }
    }
}
