/*
 * Handles clicks for a cargo order fragment, choosing its behaviour by the integer action id given
 * at construction. Action 0 registers a listener for the offer-modify result on the fragment's
 * child fragment manager, then shows the offer-modify input dialog. Every other id reads the
 * transport type from the view model's current UI state and launches the matching selection screen
 * through launchers held by the fragment. Those launchers must already be assigned when a click
 * arrives, or the click throws.
 */
package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.rennovik.transport.home.fragment.CargoOrderFragment;
import com.rennovik.transport.home.fragment.CommonMyOfferModifyInputDialog;
import com.rennovik.transport.home.model.AddressDetailModel;
import com.rennovik.transport.home.model.AddressLocationModel;
import com.rennovik.transport.home.model.CarTypeUiModel;
import com.rennovik.transport.home.model.CargoOrderUiModel;
import com.rennovik.transport.home.model.FavDriverContract;
import com.rennovik.transport.home.model.FindCompanyInput;
import com.rennovik.transport.home.model.RequestFleetInfo;
import com.rennovik.transport.home.model.TransportType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CargoOrderOfferAndTransportClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionId;
    /**
     * Owning fragment, the source of the view model, the launchers, the activity and the child
     * fragment manager used by every action.
     */
    public final CargoOrderFragment fragment;

    public CargoOrderOfferAndTransportClickListener(CargoOrderFragment cargoOrderFragment, int i) {
        this.actionId = i;
        this.fragment = cargoOrderFragment;
    }

    // Opens the picker that matches the currently selected transport type.
    private static final void onSelectTransportTarget(CargoOrderFragment this$0, View it) {
        int i = CargoOrderFragment.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TransportType transportType = ((CargoOrderUiModel) this$0.getViewModel().uiState.getValue()).getTransportType();
        // The GrabCenter transport type has no picker, so clicking while it is selected does
        // nothing.
        if (Intrinsics.areEqual(transportType, TransportType.GrabCenter.INSTANCE)) {
            return;
        }
        if (transportType instanceof TransportType.Fleet) {
            CargoOrderUiModel value = (CargoOrderUiModel) this$0.getViewModel().uiState.getValue();
            ActivityResultLauncher<RequestFleetInfo> launcher = this$0.fleetLauncher;
            // The fleet launcher is null until the fragment assigns it, so a click before that
            // throws instead of launching.
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("findFleetContract");
                throw null;
            }
            TransportType transportType2 = value.getTransportType();
            // The transport type is re-read from the same UI snapshot and narrowed; if it is no
            // longer a Fleet, the fleet id sent is null.
            TransportType.Fleet fleet = transportType2 instanceof TransportType.Fleet ? (TransportType.Fleet) transportType2 : null;
            String fleetId = fleet != null ? fleet.getFleetId() : null;
            AddressDetailModel loadAddress = value.getRoutesInfo().getLoadAddress();
            AddressLocationModel location = loadAddress == null ? null : loadAddress.getLocation();
            // With no load address or location, String.valueOf receives null and the coordinate
            // becomes the text "null". The longitude below follows the same rule.
            String valueOf2 = String.valueOf(location == null ? null : location.getLat());
            AddressDetailModel loadAddress2 = value.getRoutesInfo().getLoadAddress();
            AddressLocationModel location2 = loadAddress2 != null ? loadAddress2.getLocation() : null;
            launcher.launch(new RequestFleetInfo(fleetId, valueOf2, String.valueOf(location2 != null ? location2.getLng() : null)));
        } else if (transportType instanceof TransportType.FavDriver) {
            FragmentActivity activity = this$0.getActivity();
            // The favourite-driver picker needs a host activity, so the click is ignored while the
            // fragment is detached.
            if (activity == null) {
                return;
            }
            ((FavDriverContract) this$0.favDriverContract.getValue()).launch(activity, new FavDriverSelectedAction(this$0));
        } else if (transportType instanceof TransportType.Company) {
            ActivityResultLauncher<FindCompanyInput> launcher2 = this$0.findCompanyLauncher;
            if (launcher2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("findCompanyContracts");
                throw null;
            }
            // The UI state is read again here, so the company id is null unless the current type
            // is still a Company.
            TransportType transportType3 = ((CargoOrderUiModel) this$0.getViewModel().uiState.getValue()).getTransportType();
            TransportType.Company company = transportType3 instanceof TransportType.Company ? (TransportType.Company) transportType3 : null;
            String companyId = company != null ? company.getCompanyId() : null;
            CarTypeUiModel currentCarType = ((CargoOrderUiModel) this$0.getViewModel().uiState.getValue()).getCurrentCarType();
            // Sends the name of the selected car type, or null when no car type is selected.
            launcher2.launch(new FindCompanyInput(companyId, currentCarType != null ? currentCarType.getName() : null));
        } else if (transportType instanceof TransportType.NearDriver) {
            ActivityResultLauncher<kotlin.Unit> launcher3 = this$0.nearDriverLauncher;
            if (launcher3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nearDriverContracts");
                throw null;
            }
            // The near-driver picker takes no input, so Unit is the only argument.
            launcher3.launch(kotlin.Unit.INSTANCE);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Id 0 opens the offer-modify dialog, and any other id, for example 1, falls through to
        // the transport picker.
        switch (this.actionId) {
            case 0:
                CargoOrderFragment cargoOrderFragment = this.fragment;
                int i = CargoOrderFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(cargoOrderFragment, "this$0");
                FragmentManager childFragmentManager = cargoOrderFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                LifecycleOwner viewLifecycleOwner = cargoOrderFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                OfferModifyResultHandler resultHandler = new OfferModifyResultHandler(cargoOrderFragment);
                // The listener is registered before the dialog is shown, so the result posted
                // under this key is received. Because it is bound to the view lifecycle owner, it
                // is removed when the view is destroyed. Registering again on later clicks
                // replaces the earlier listener for the same key instead of adding another.
                childFragmentManager.setFragmentResultListener("__coDeliveryMyOfferModifyResult",
                        viewLifecycleOwner, new OfferModifyResultListener(resultHandler, childFragmentManager));
                CommonMyOfferModifyInputDialog dialog = new CommonMyOfferModifyInputDialog();
                // The dialog reads its title from the "title" argument.
                dialog.setArguments(BundleKt.bundleOf(new Pair<>("title", "\u4fee\u6539\u8fd0\u4ef7")));
                dialog.show(childFragmentManager, "CoDeliveryMyOfferModifyInputDialog");
                return;
            default:
                onSelectTransportTarget(this.fragment, it);
                return;
        }
    }
}
