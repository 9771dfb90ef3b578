/*
 * One shared click listener: the constructor stores a target object and an integer kind, and
 * onClick switches on kind, casts target to the type that case needs and runs that action. Many
 * cases close, finish or dismiss their screen, clear a field or toggle a torch; several first
 * check a selection or form state, showing a toast and returning early when something is missing,
 * and otherwise pass a result Intent or launcher input onward. Callers must pair kind and target
 * correctly, since a mismatch only fails as a ClassCastException when the view is clicked, and any
 * kind outside 0 to 28 falls to the default branch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.rennovik.core.ui.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;

import com.rennovik.bus.debug.log.DebugLogsActivity;
import com.rennovik.cache.db.entity.FindFleet;
import com.rennovik.cache.db.entity.FleetType;
import com.rennovik.core.pay.ui.PayTypePopup;
import com.rennovik.core.ui.scankit.HmsScanView;
import com.rennovik.core.ui.widget.CertificateSmallPhotoView;
import com.rennovik.core.ui.widget.NumberStepper;
import com.rennovik.transport.commonly.activity.PickCityActivity;
import com.rennovik.transport.commonly.activity.PickRegionActivity;
import com.rennovik.transport.home.activity.AddressSearchActivity;
import com.rennovik.transport.home.activity.CargoInfoSelectorActivity;
import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity;
import com.rennovik.transport.home.activity.CoDeliveryFleetSelectorActivity;
import com.rennovik.transport.home.activity.FleetSelectorActivity;
import com.rennovik.transport.home.activity.HistoryAddressImportActivity;
import com.rennovik.transport.home.activity.MapAddressSelectorActivity;
import com.rennovik.transport.home.activity.OfflineOrderSuccessActivity;
import com.rennovik.transport.home.activity.RouteManagerActivity;
import com.rennovik.transport.home.activity.RouteModifyActivity;
import com.rennovik.transport.home.adapter.CoDeliveryFleetPagingAdapter;
import com.rennovik.transport.home.databinding.ActivityAddressSearchBinding;
import com.rennovik.transport.home.databinding.ActivityMapAddressSelectorBinding;
import com.rennovik.transport.home.databinding.FragmentCargoOrderBinding;
import com.rennovik.transport.home.fragment.CargoOrderFragment;
import com.rennovik.transport.home.fragment.CarryServiceFeeDetailFragment;
import com.rennovik.transport.home.fragment.CoDeliveryFleetChargingStandardsDialog;
import com.rennovik.transport.home.fragment.ExtraServiceSelectorFragment;
import com.rennovik.transport.home.fragment.JointOrderFragment;
import com.rennovik.transport.home.fragment.LessThanTruckloadFragment;
import com.rennovik.transport.home.fragment.MyOfferModifyInputDialog;
import com.rennovik.transport.home.model.AddressDetailModel;
import com.rennovik.transport.home.model.AddressLocationModel;
import com.rennovik.transport.home.model.CargoOrderUiModel;
import com.rennovik.transport.home.model.CarryServiceCarSpec;
import com.rennovik.transport.home.model.CarryServiceFeeContractKt;
import com.rennovik.transport.home.model.CarryServiceFeeUiModel;
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel;
import com.rennovik.transport.home.model.CoDeliveryAddressBookSaveRequestBean;
import com.rennovik.transport.home.model.CoDeliveryFleet;
import com.rennovik.transport.home.model.ExtraCarryService;
import com.rennovik.transport.home.model.LessThanTruckloadUiState;
import com.rennovik.transport.home.model.SelectableWrapper;
import com.rennovik.transport.home.vm.CargoOrderViewModel;
import com.rennovik.transport.home.vm.HistoryAddressImportViewModel;
import com.rennovik.transport.home.widget.AddressBookAddPopup;
import com.rennovik.transport.home.widget.CarryServiceInfoForm;
import com.rennovik.transport.home.widget.ChangeTransportPopup;
import com.rennovik.transport.home.widget.HomeRoutesGroup;
import com.huawei.hms.hmsscankit.RemoteView;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Object the chosen case casts and acts on; which type it must be is decided entirely by kind.
     */
    public final Object target;
    /**
     * Selects the switch case in onClick; 0 to 28 map to specific actions and every other value
     * reaches the default branch.
     */
    public final int kind;

    /**
     * Stores both values unchanged; nothing checks that target's type fits kind until a click
     * arrives.
     */
    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Copied into a local so case 12 can reuse the local as its loop variable without touching
        // the final field.
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DebugLogsActivity debugLogsActivity = (DebugLogsActivity) target;
                // Fails fast with a Kotlin null-check exception if target is null, before any
                // action runs.
                Intrinsics.checkNotNullParameter(debugLogsActivity, "this$0");
                // Goes through the activity's back handling rather than finishing directly, so any
                // back logic the activity defines still runs.
                debugLogsActivity.onBackPressed();
                return;
            case 1:
                PayTypePopup payTypePopup = (PayTypePopup) target;
                Intrinsics.checkNotNullParameter(payTypePopup, "this$0");
                Context context = payTypePopup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Asks the package manager whether an installed activity handles this scheme URI;
                // only then is pay type 20 reported to the listener, otherwise a not-installed
                // toast is shown.
                if (new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")).resolveActivity(context.getPackageManager()) != null) {
                    PayTypePopup.PayTypeListener payTypeListener = payTypePopup.getListener();
                    if (payTypeListener != null) {
                        payTypeListener.onPayTypeSelected(20);
                    }
                } else {
                    Toast.makeText(payTypePopup.getContext(), "未安装支付宝App", Toast.LENGTH_SHORT).show();
                }
                // Reached from both branches, so the popup closes whether or not a pay type was
                // reported.
                payTypePopup.dismiss();
                return;
            case 2:
                DialogController dialogController = (DialogController) target;
                Intrinsics.checkNotNullParameter(dialogController, "this$0");
                // Runs the controller's stored callback; this listener adds nothing before or
                // after it.
                dialogController.callback.onAction();
                return;
            case 3:
                HmsScanView scanView = (HmsScanView) target;
                Intrinsics.checkNotNullParameter(scanView, "this$0");
                RemoteView remoteView = scanView.remoteView;
                // getLightStatus reports the current torch state and switchLight toggles it; the
                // icon changes only when switchLight returns true, so a failed toggle leaves the
                // old icon still matching the unchanged light.
                if (remoteView.getLightStatus()) {
                    if (remoteView.switchLight()) {
                        scanView.binding.ivScanLight.setImageResource(R.drawable.icon_scan_view_light_off);
                        return;
                    }
                    return;
                } else if (remoteView.switchLight()) {
                    scanView.binding.ivScanLight.setImageResource(R.drawable.icon_scan_view_light_on);
                    return;
                } else {
                    return;
                }
            case 4:
                // Delegates to the view's static handler with the clicked view; this case and the
                // next do no null check of their own here.
                CertificateSmallPhotoView.onTakePhotoClicked((CertificateSmallPhotoView) target, view);
                return;
            case 5:
                NumberStepper.onReduceClick((NumberStepper) target, view);
                return;
            case 6:
                PickCityActivity pickCityActivity = (PickCityActivity) target;
                Intrinsics.checkNotNullParameter(pickCityActivity, "this$0");
                // Finishes directly, without back handling and without setting a result.
                pickCityActivity.finish();
                return;
            case 7:
                PickRegionActivity pickRegionActivity = (PickRegionActivity) target;
                Intrinsics.checkNotNullParameter(pickRegionActivity, "this$0");
                pickRegionActivity.finish();
                return;
            case 8:
                ActivityAddressSearchBinding searchBinding = (ActivityAddressSearchBinding) target;
                Intrinsics.checkNotNullParameter(searchBinding, "$this_apply");
                // Passing null clears the search key field.
                searchBinding.etSearchKey.setText((CharSequence) null);
                return;
            case 9:
                CargoInfoSelectorActivity cargoInfoSelector = (CargoInfoSelectorActivity) target;
                Intrinsics.checkNotNullParameter(cargoInfoSelector, "this$0");
                cargoInfoSelector.onBackPressed();
                return;
            case 10:
                CarryServiceStandardFeeActivity feeActivity = (CarryServiceStandardFeeActivity) target;
                Intrinsics.checkNotNullParameter(feeActivity, "this$0");
                // This case only ever selects the Full car spec on the fee screen's view model.
                feeActivity.getViewModel().updateCarSpec(CarryServiceCarSpec.Full);
                return;
            case 11:
                CoDeliveryFleetSelectorActivity coDeliverySelector = (CoDeliveryFleetSelectorActivity) target;
                Intrinsics.checkNotNullParameter(coDeliverySelector, "this$0");
                // A null selected fleet, or an empty fleetId or routeId, ends the click silently
                // with no toast.
                CoDeliveryFleet fleet = coDeliverySelector.getViewModel().getSelectedFleet().getValue();
                if (fleet != null) {
                    String fleetId = fleet.getFleetId();
                    // Empty ids become null so the checks below treat empty and absent alike.
                    if (!(fleetId.length() > 0)) {
                        fleetId = null;
                    }
                    if (fleetId != null) {
                        String routeId = fleet.getRouteId();
                        if (!(routeId.length() > 0)) {
                            routeId = null;
                        }
                        if (routeId != null) {
                            // Finds the first list item whose fleetId and routeId both match, e.g.
                            // fleetId "7" with routeId "3" matches only an item carrying exactly
                            // that pair; null items never match because a null id is never equal
                            // to the non-empty fleetId.
                            List<SelectableWrapper<CoDeliveryFleet>> currentList = coDeliverySelector.getFleetAdapter().getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(currentList, "fleetAdapter.currentList");
                            Iterator it = currentList.iterator();
                            SelectableWrapper wrapper;
                            while (true) {
                                if (!it.hasNext()) {
                                    wrapper = null;
                                    break;
                                }
                                wrapper = (SelectableWrapper) it.next();
                                CoDeliveryFleet data = wrapper != null ? (CoDeliveryFleet) wrapper.getData() : null;
                                if (Intrinsics.areEqual(data != null ? data.getFleetId() : null, fleetId) && Intrinsics.areEqual(((CoDeliveryFleet) wrapper.getData()).getRouteId(), routeId)) {
                                    break;
                                }
                            }
                            // From here fleet is the instance held in the adapter's current list,
                            // not the view model's, and that instance is what goes into the
                            // result.
                            fleet = wrapper != null ? (CoDeliveryFleet) wrapper.getData() : null;
                            if (fleet == null) {
                                // When no list item matches, the user is told to choose a fleet
                                // and the screen stays open.
                                ViewUtilsKt.showActivityToast(coDeliverySelector, "请选择车队");
                                return;
                            }
                            // The fleet travels under __KEY_SELECTED_FLEET.
                            coDeliverySelector.setResult(Activity.RESULT_OK, new Intent().putExtra("__KEY_SELECTED_FLEET", fleet));
                            coDeliverySelector.finish();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                FleetSelectorActivity fleetSelector = (FleetSelectorActivity) target;
                Intrinsics.checkNotNullParameter(fleetSelector, "this$0");
                // The first wrapper with isSelected wins; target is reused here, ending up as that
                // wrapper or null.
                Iterator<?> items = fleetSelector.getPagingAdapter().snapshot().getItems().iterator();
                while (true) {
                    if (!items.hasNext()) {
                        target = null;
                        break;
                    }
                    target = items.next();
                    if (((SelectableWrapper) target).isSelected()) {
                        break;
                    }
                }
                SelectableWrapper selected = (SelectableWrapper) target;
                if (selected == null) {
                    fleetSelector.showToast("请选择车队");
                    return;
                }
                // The result carries the fleet id as a string, its name, and whether its type is
                // Exclusive.
                FindFleet selectedFleet = (FindFleet) selected.getData();
                Intent intent = new Intent();
                intent.putExtra("__KEY_SELECTED_FLEET_ID", String.valueOf(selectedFleet.getId()));
                intent.putExtra("__KEY_SELECTED_FLEET_NAME", selectedFleet.getFleetName());
                intent.putExtra("__KEY_SELECTED_FLEET_IS_EXCLUSIVE", selectedFleet.getType() == FleetType.Exclusive);
                fleetSelector.setResult(Activity.RESULT_OK, intent);
                fleetSelector.finish();
                return;
            case 13:
                HistoryAddressImportActivity importActivity = (HistoryAddressImportActivity) target;
                Intrinsics.checkNotNullParameter(importActivity, "this$0");
                // Guards run in order: an empty selection toasts first, then an import already
                // running toasts, so a click during an import does not start a second one.
                if (importActivity.getViewModel().getSelectedAddressesState().getValue().isEmpty()) {
                    ViewUtilsKt.showActivityToast(importActivity, "请选择要导入的地址！");
                    return;
                } else if (importActivity.getViewModel().getImportStateHolder().getValue() == HistoryAddressImportViewModel.ImportState.Importing) {
                    ViewUtilsKt.showActivityToast(importActivity, "导入中...");
                    return;
                } else {
                    HistoryAddressImportViewModel importViewModel = importActivity.getViewModel();
                    Iterable<CoDeliveryAddressBookItemUiModel> selectedAddresses = importViewModel.getSelectedAddresses().getValue();
                    // Presizes the list to the selection's size, or to 10 when the iterable is not
                    // a Collection.
                    ArrayList requests = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedAddresses, 10));
                    for (CoDeliveryAddressBookItemUiModel addressBookItemUiModel : selectedAddresses) {
                        Intrinsics.checkNotNullParameter(addressBookItemUiModel, "addressBookItemUiModel");
                        // The address name fills both of the first two request fields, lat and lon
                        // are sent as their String.valueOf text, and the last field is always
                        // null.
                        requests.add(new CoDeliveryAddressBookSaveRequestBean(addressBookItemUiModel.getAddressName(), addressBookItemUiModel.getAddressName(), addressBookItemUiModel.getAddressDetail(), addressBookItemUiModel.getHouseNumber(), addressBookItemUiModel.getName(), addressBookItemUiModel.getPhone(), String.valueOf(addressBookItemUiModel.getLat()), String.valueOf(addressBookItemUiModel.getLon()), null));
                    }
                    // Marks the state Importing before launching, so the guard above already sees
                    // it on the next click, even before the coroutine runs.
                    importViewModel.getImportState().setValue(HistoryAddressImportViewModel.ImportState.Importing);
                    // Runs the import in the view model's scope, tying it to the view model rather
                    // than to this activity.
                    CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(importViewModel), null, 0, (scope, continuation) -> new ImportAddressRoutine(importViewModel, requests).execute(continuation), 3);
                    return;
                }
            case 14:
                MapAddressSelectorActivity mapSelector = (MapAddressSelectorActivity) target;
                Intrinsics.checkNotNullParameter(mapSelector, "this$0");
                // If the launcher was never assigned, the click throws
                // UninitializedPropertyAccessException rather than silently doing nothing.
                ActivityResultLauncher<kotlin.Unit> launcher = mapSelector.pickContactsLauncher;
                if (launcher != null) {
                    // The contract takes no real input, so null is passed.
                    launcher.launch(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contactsBookLauncher");
                    throw null;
                }
            case 15:
                ActivityMapAddressSelectorBinding mapSelectorBinding = (ActivityMapAddressSelectorBinding) target;
                Intrinsics.checkNotNullParameter(mapSelectorBinding, "$this_apply");
                // Clears the phone number field of the map selector.
                mapSelectorBinding.etPhoneNumber.setText((CharSequence) null);
                return;
            case 16:
                OfflineOrderSuccessActivity successActivity = (OfflineOrderSuccessActivity) target;
                Intrinsics.checkNotNullParameter(successActivity, "this$0");
                successActivity.onBackPressed();
                return;
            case 17:
                RouteManagerActivity routeManager = (RouteManagerActivity) target;
                Intrinsics.checkNotNullParameter(routeManager, "this$0");
                routeManager.finish();
                return;
            case 18:
                RouteModifyActivity routeModify = (RouteModifyActivity) target;
                Intrinsics.checkNotNullParameter(routeModify, "this$0");
                routeModify.finish();
                return;
            case 19:
                FragmentCargoOrderBinding cargoOrderBinding = (FragmentCargoOrderBinding) target;
                Intrinsics.checkNotNullParameter(cargoOrderBinding, "$this_apply");
                View flCargoInfoNotice = cargoOrderBinding.flCargoInfoNotice;
                Intrinsics.checkNotNullExpressionValue(flCargoInfoNotice, "flCargoInfoNotice");
                // GONE, so the notice also stops taking layout space.
                flCargoInfoNotice.setVisibility(View.GONE);
                return;
            case 20:
                CarryServiceFeeDetailFragment feeDetailFragment = (CarryServiceFeeDetailFragment) target;
                Intrinsics.checkNotNullParameter(feeDetailFragment, "this$0");
                // dismissAllowingStateLoss still works after the host has saved its state, where a
                // plain dismiss would throw.
                feeDetailFragment.dismissAllowingStateLoss();
                return;
            case 21:
                CoDeliveryFleetChargingStandardsDialog standardsDialog = (CoDeliveryFleetChargingStandardsDialog) target;
                Intrinsics.checkNotNullParameter(standardsDialog, "this$0");
                standardsDialog.dismissAllowingStateLoss();
                return;
            case 22:
                ExtraServiceSelectorFragment extraServiceFragment = (ExtraServiceSelectorFragment) target;
                Intrinsics.checkNotNullParameter(extraServiceFragment, "this$0");
                // The view model, the order flow and the current order may each be null; any null
                // ends the click without feedback.
                CargoOrderViewModel viewModel = extraServiceFragment.getViewModel();
                if (viewModel != null) {
                    StateFlowWrapper orderLiveData = viewModel.getOrderLiveData();
                    if (orderLiveData != null) {
                        CargoOrderUiModel order = (CargoOrderUiModel) orderLiveData.getValue();
                        if (order != null) {
                            AddressDetailModel loadAddress = order.getRoutesInfo().getLoadAddress();
                            AddressLocationModel location = loadAddress != null ? loadAddress.getLocation() : null;
                            List<AddressDetailModel> unloadAddressList = order.getRoutesInfo().getUnloadAddressList();
                            ArrayList unloadLocations = new ArrayList();
                            // Unload addresses without a location are dropped, so two unload
                            // addresses where one lacks a location give a one-element list.
                            for (AddressDetailModel unloadAddress : unloadAddressList) {
                                AddressLocationModel unloadLocation = unloadAddress.getLocation();
                                if (unloadLocation != null) {
                                    unloadLocations.add(unloadLocation);
                                }
                            }
                            // Checks run in order car type, load location, then at least one
                            // located unload address, each with its own toast, so only the first
                            // missing item is reported.
                            if (order.getCurrentCarType() == null) {
                                ViewUtilsKt.showFragmentToast(extraServiceFragment, "请选择车型");
                                return;
                            } else if (location == null) {
                                ViewUtilsKt.showFragmentToast(extraServiceFragment, "请选择装货地址");
                                return;
                            } else if (unloadLocations.isEmpty()) {
                                ViewUtilsKt.showFragmentToast(extraServiceFragment, "请添加卸货地址");
                                return;
                            } else {
                                ActivityResultLauncher<CarryServiceFeeUiModel> feeLauncher = extraServiceFragment.carryServiceLauncher;
                                if (feeLauncher == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("standardCarryServiceFeeLauncher");
                                    throw null;
                                }
                                ExtraCarryService carryService = order.getCarryService();
                                // A fee detail already attached to a platform-standard carry
                                // service is reused; any other service type, or a missing detail,
                                // falls back to a default model built from the car type, sub type
                                // and the locations gathered above.
                                ExtraCarryService.PlatformStandard platformStandard = carryService instanceof ExtraCarryService.PlatformStandard ? (ExtraCarryService.PlatformStandard) carryService : null;
                                CarryServiceFeeUiModel feeDetail = platformStandard != null ? platformStandard.getFeeDetail() : null;
                                if (feeDetail == null) {
                                    feeDetail = CarryServiceFeeContractKt.asDefaultCarryServiceUiModel(order.getCurrentCarType(), order.getCurrentCarSubType(), location, unloadLocations);
                                }
                                // The fee screen opens with either the reused or the default model
                                // as its input.
                                feeLauncher.launch(feeDetail);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 23:
                JointOrderFragment jointOrderFragment = (JointOrderFragment) target;
                Intrinsics.checkNotNullParameter(jointOrderFragment, "this$0");
                jointOrderFragment.getViewModel().getOrderState().getValue().getTransportType();
                return;
            case 24:
                LessThanTruckloadFragment ltlFragment = (LessThanTruckloadFragment) target;
                Intrinsics.checkNotNullParameter(ltlFragment, "this$0");
                kotlinx.coroutines.flow.MutableStateFlow<LessThanTruckloadUiState> uiState = ltlFragment.getViewModel().getUiStateFlow();
                LessThanTruckloadUiState state;
                // 交换起点与终点，直到状态更新成功
                do {
                    // compareAndSet fails if another writer replaced the state after this read;
                    // the loop then rereads, so that concurrent change is kept and swapped instead
                    // of overwritten.
                    state = uiState.getValue();
                } while (!uiState.compareAndSet(state, state.copy(state.getEndArea(), state.getStartArea())));
                return;
            case 25:
                MyOfferModifyInputDialog offerDialog = (MyOfferModifyInputDialog) target;
                Intrinsics.checkNotNullParameter(offerDialog, "this$0");
                // Hides the keyboard through the dialog's window before dismissing; with no dialog
                // or no window that step is skipped and the dialog is still dismissed.
                Dialog dialog = offerDialog.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        KeyboardUtils.hideSoftInput(window);
                    }
                }
                offerDialog.dismissAllowingStateLoss();
                return;
            case 26:
                AddressBookAddPopup addressBookPopup = (AddressBookAddPopup) target;
                Intrinsics.checkNotNullParameter(addressBookPopup, "this$0");
                AddressBookAddPopup.Listener listener = addressBookPopup.getListener();
                // The listener is told first, then the popup is dismissed whether or not a
                // listener is set.
                if (listener != null) {
                    listener.onAddAddress();
                }
                addressBookPopup.dismiss();
                return;
            case 27:
                Context toastContext = (Context) target;
                Intrinsics.checkNotNullParameter(toastContext, "$context");
                // Only shows a fixed hint about per-piece weight and volume limits; no state
                // changes.
                ViewUtilsKt.showContextToast(toastContext, "单件重量在20kg-45kg，体积1.5m³以内");
                return;
            case 28:
                ChangeTransportPopup changeTransportPopup = (ChangeTransportPopup) target;
                Intrinsics.checkNotNullParameter(changeTransportPopup, "this$0");
                changeTransportPopup.dismiss();
                return;
            default:
                // Reached by every kind other than 0 to 28, including negative values.
                HomeRoutesGroup routesGroup = (HomeRoutesGroup) target;
                Intrinsics.checkNotNullParameter(routesGroup, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> onAddUnloadAddress = routesGroup.getOnAddUnloadAddress();
                // With no add-unload-address callback set, the click does nothing.
                if (onAddUnloadAddress != null) {
                    onAddUnloadAddress.invoke();
                    return;
                }
                return;
        }
    }
}
