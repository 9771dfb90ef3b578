package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.rennovik.core.ui.R;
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
import com.rennovik.transport.home.model.JointOrderUiModel;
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

/**
 * One click listener shared by many screens. kind picks the action, and target must be the object
 * type that case casts to, or the click throws ClassCastException.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        // Kinds 0 to 28 each have a case; any other value falls into the HomeRoutesGroup branch.
        switch (this.kind) {
            case 0:
                DebugLogsActivity this$0 = (DebugLogsActivity) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            case 1:
                PayTypePopup this$02 = (PayTypePopup) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Context context = this$02.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Uri parse = Uri.parse("alipays://platformapi/startApp");
                boolean z = new Intent(Intent.ACTION_VIEW, parse).resolveActivity(context.getPackageManager()) != null;
                if (z) {
                    PayTypePopup.PayTypeListener payTypeListener = this$02.getListener();
                    if (payTypeListener != null) {
                        payTypeListener.onPayTypeSelected(20);
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this$02.getContext(), "未安装支付宝App", 0).show();
                }
                // Reached on both paths, including when no listener is set.
                this$02.dismiss();
                return;
            case 2:
                DialogController this$03 = (DialogController) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.callback.onAction();
                return;
            case 3:
                int i3 = HmsScanView.DEFAULT_FLAG;
                HmsScanView this$04 = (HmsScanView) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                RemoteView remoteView = this$04.remoteView;
                // Status is read before toggling, and the icon changes only when switchLight
                // returns true, so a failed toggle keeps the old icon.
                if (remoteView.getLightStatus()) {
                    if (remoteView.switchLight()) {
                        this$04.binding.ivScanLight.setImageResource(R.drawable.icon_scan_view_light_off);
                        return;
                    }
                    return;
                } else if (remoteView.switchLight()) {
                    this$04.binding.ivScanLight.setImageResource(R.drawable.icon_scan_view_light_on);
                    return;
                } else {
                    return;
                }
            case 4:
                CertificateSmallPhotoView.onTakePhotoClicked((CertificateSmallPhotoView) obj, view);
                return;
            case 5:
                NumberStepper.onReduceClick((NumberStepper) obj, view);
                return;
            case 6:
                PickCityActivity this$05 = (PickCityActivity) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.finish();
                return;
            case 7:
                PickRegionActivity this$06 = (PickRegionActivity) obj;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.finish();
                return;
            case 8:
                ActivityAddressSearchBinding this_apply = (ActivityAddressSearchBinding) obj;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // Null text shows as an empty search box.
                this_apply.etSearchKey.setText((CharSequence) null);
                return;
            case 9:
                CargoInfoSelectorActivity this$07 = (CargoInfoSelectorActivity) obj;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                this$07.onBackPressed();
                return;
            case 10:
                CarryServiceStandardFeeActivity this$08 = (CarryServiceStandardFeeActivity) obj;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                this$08.getViewModel().updateCarSpec(CarryServiceCarSpec.Full);
                return;
            case 11:
                CoDeliveryFleetSelectorActivity this$09 = (CoDeliveryFleetSelectorActivity) obj;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // The selection is used only with non-empty fleet and route IDs; otherwise the
                // click is ignored without a message.
                CoDeliveryFleet coDeliveryFleet = (CoDeliveryFleet) this$09.getViewModel().getSelectedFleet().getValue();
                if (coDeliveryFleet != null) {
                    String fleetId = coDeliveryFleet.getFleetId();
                    if (!(fleetId.length() > 0)) {
                        fleetId = null;
                    }
                    if (fleetId != null) {
                        String routeId = coDeliveryFleet.getRouteId();
                        if (!(routeId.length() > 0)) {
                            routeId = null;
                        }
                        if (routeId != null) {
                            // The fleet is looked up again in the adapter's current list by both
                            // IDs, so a selection no longer listed shows the toast instead of
                            // returning it.
                            List<SelectableWrapper<CoDeliveryFleet>> currentList = this$09.getFleetAdapter().getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(currentList, "fleetAdapter.currentList");
                            Iterator it = currentList.iterator();
                            SelectableWrapper wrapper;
                            while (true) {
                                if (!it.hasNext()) {
                                    wrapper = null;
                                    break;
                                }
                                wrapper = (SelectableWrapper) it.next();
                                // Null entries never match.
                                CoDeliveryFleet data = wrapper != null ? (CoDeliveryFleet) wrapper.getData() : null;
                                if (Intrinsics.areEqual(data != null ? data.getFleetId() : null, fleetId) && Intrinsics.areEqual(((CoDeliveryFleet) wrapper.getData()).getRouteId(), routeId)) {
                                    break;
                                }
                            }
                            coDeliveryFleet = wrapper != null ? (CoDeliveryFleet) wrapper.getData() : null;
                            if (coDeliveryFleet == null) {
                                ViewUtilsKt.showActivityToast(this$09, "请选择车队");
                                return;
                            }
                            Intent putExtra = new Intent().putExtra("__KEY_SELECTED_FLEET", coDeliveryFleet);
                            // -1 is Activity.RESULT_OK; the fleet travels under
                            // __KEY_SELECTED_FLEET.
                            this$09.setResult(-1, putExtra);
                            this$09.finish();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                FleetSelectorActivity this$010 = (FleetSelectorActivity) obj;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // The first wrapper with isSelected wins; obj is reused here, ending up as that
                // wrapper or null.
                Iterator<?> it2 = this$010.getPagingAdapter().snapshot().getItems().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (((SelectableWrapper) obj).isSelected()) {
                        break;
                    }
                }
                SelectableWrapper selectableWrapper = (SelectableWrapper) obj;
                if (selectableWrapper == null) {
                    this$010.showToast("请选择车队");
                    return;
                }
                FindFleet findFleet = (FindFleet) selectableWrapper.getData();
                Intent intent = new Intent();
                // The ID goes out as a string, and exclusivity as a boolean from the fleet type.
                intent.putExtra("__KEY_SELECTED_FLEET_ID", String.valueOf(findFleet.getId()));
                intent.putExtra("__KEY_SELECTED_FLEET_NAME", findFleet.getFleetName());
                intent.putExtra("__KEY_SELECTED_FLEET_IS_EXCLUSIVE", findFleet.getType() == FleetType.Exclusive);
                UnitValue unitValue = UnitValue.INSTANCE;
                this$010.setResult(-1, intent);
                this$010.finish();
                return;
            case 13:
                HistoryAddressImportActivity this$011 = (HistoryAddressImportActivity) obj;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // Order matters: an empty selection is reported first, and a running import blocks
                // starting another.
                if (((List) this$011.getViewModel().getSelectedAddressesState().getValue()).isEmpty()) {
                    ViewUtilsKt.showActivityToast(this$011, "请选择要导入的地址！");
                    return;
                } else if (this$011.getViewModel().getImportStateHolder().getValue() == HistoryAddressImportViewModel.ImportState.Importing) {
                    ViewUtilsKt.showActivityToast(this$011, "导入中...");
                    return;
                } else {
                    HistoryAddressImportViewModel v = this$011.getViewModel();
                    Iterable<CoDeliveryAddressBookItemUiModel> value = (Iterable<CoDeliveryAddressBookItemUiModel>) v.getSelectedAddresses().getValue();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (CoDeliveryAddressBookItemUiModel addressBookItemUiModel : value) {
                        Intrinsics.checkNotNullParameter(addressBookItemUiModel, "addressBookItemUiModel");
                        // addressName fills both of the first two fields.
                        arrayList.add(new CoDeliveryAddressBookSaveRequestBean(addressBookItemUiModel.getAddressName(), addressBookItemUiModel.getAddressName(), addressBookItemUiModel.getAddressDetail(), addressBookItemUiModel.getHouseNumber(), addressBookItemUiModel.getName(), addressBookItemUiModel.getPhone(), String.valueOf(addressBookItemUiModel.getLat()), String.valueOf(addressBookItemUiModel.getLon()), null));
                    }
                    // Importing is set before the coroutine starts, so a quick second click hits
                    // the check above.
                    v.getImportState().setValue(HistoryAddressImportViewModel.ImportState.Importing);
                    CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(v), null, 0, (scope, continuation) -> new ImportAddressRoutine(v, arrayList).execute(continuation), 3);
                    return;
                }
            case 14:
                MapAddressSelectorActivity this$012 = (MapAddressSelectorActivity) obj;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                // An unassigned contactsBookLauncher ends this click in an exception.
                ActivityResultLauncher<kotlin.Unit> launcher = this$012.pickContactsLauncher;
                if (launcher != null) {
                    launcher.launch(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contactsBookLauncher");
                    throw null;
                }
            case 15:
                ActivityMapAddressSelectorBinding this_apply2 = (ActivityMapAddressSelectorBinding) obj;
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                this_apply2.etPhoneNumber.setText((CharSequence) null);
                return;
            case 16:
                OfflineOrderSuccessActivity this$013 = (OfflineOrderSuccessActivity) obj;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                this$013.onBackPressed();
                return;
            case 17:
                RouteManagerActivity this$014 = (RouteManagerActivity) obj;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                this$014.finish();
                return;
            case 18:
                RouteModifyActivity this$015 = (RouteModifyActivity) obj;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                this$015.finish();
                return;
            case 19:
                FragmentCargoOrderBinding this_apply3 = (FragmentCargoOrderBinding) obj;
                Intrinsics.checkNotNullParameter(this_apply3, "$this_apply");
                View flCargoInfoNotice = this_apply3.flCargoInfoNotice;
                Intrinsics.checkNotNullExpressionValue(flCargoInfoNotice, "flCargoInfoNotice");
                // 8 is View.GONE, so the notice also stops taking layout space.
                flCargoInfoNotice.setVisibility(8);
                return;
            case 20:
                CarryServiceFeeDetailFragment this$016 = (CarryServiceFeeDetailFragment) obj;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                // Allowing state loss lets the dialog close even after the host has saved its
                // state.
                this$016.dismissAllowingStateLoss();
                return;
            case 21:
                CoDeliveryFleetChargingStandardsDialog this$017 = (CoDeliveryFleetChargingStandardsDialog) obj;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                this$017.dismissAllowingStateLoss();
                return;
            case 22:
                ExtraServiceSelectorFragment this$018 = (ExtraServiceSelectorFragment) obj;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                CargoOrderViewModel viewModel = this$018.getViewModel();
                // A missing view model, holder or order value ends the click without a message.
                if (viewModel != null) {
                    StateFlowWrapper orderLiveData = viewModel.getOrderLiveData();
                    if (orderLiveData != null) {
                        CargoOrderUiModel cargoOrderUiModel = (CargoOrderUiModel) orderLiveData.getValue();
                        if (cargoOrderUiModel != null) {
                            AddressDetailModel loadAddress = cargoOrderUiModel.getRoutesInfo().getLoadAddress();
                            AddressLocationModel location = loadAddress != null ? loadAddress.getLocation() : null;
                            List<AddressDetailModel> unloadAddressList = cargoOrderUiModel.getRoutesInfo().getUnloadAddressList();
                            ArrayList arrayList2 = new ArrayList();
                            // Unload addresses without a location are dropped; e.g. three
                            // addresses with one missing location give two entries.
                            for (AddressDetailModel addressDetailModel : unloadAddressList) {
                                AddressLocationModel location2 = addressDetailModel.getLocation();
                                if (location2 != null) {
                                    arrayList2.add(location2);
                                }
                            }
                            // Checks run in this order and only the first failure is shown: car
                            // type, load location, then at least one unload location.
                            if (cargoOrderUiModel.getCurrentCarType() == null) {
                                ViewUtilsKt.showFragmentToast(this$018, "请选择车型");
                                return;
                            } else if (location == null) {
                                ViewUtilsKt.showFragmentToast(this$018, "请选择装货地址");
                                return;
                            } else if (arrayList2.isEmpty()) {
                                ViewUtilsKt.showFragmentToast(this$018, "请添加卸货地址");
                                return;
                            } else {
                                ActivityResultLauncher<CarryServiceFeeUiModel> activityResultLauncher = this$018.carryServiceLauncher;
                                if (activityResultLauncher == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("standardCarryServiceFeeLauncher");
                                    throw null;
                                }
                                ExtraCarryService carryService = cargoOrderUiModel.getCarryService();
                                // An existing platform-standard fee detail is reopened; any other
                                // carry service starts from defaults built from car type, subtype
                                // and route.
                                ExtraCarryService.PlatformStandard platformStandard = carryService instanceof ExtraCarryService.PlatformStandard ? (ExtraCarryService.PlatformStandard) carryService : null;
                                CarryServiceFeeUiModel feeDetail = platformStandard != null ? platformStandard.getFeeDetail() : null;
                                if (feeDetail == null) {
                                    feeDetail = CarryServiceFeeContractKt.asDefaultCarryServiceUiModel(cargoOrderUiModel.getCurrentCarType(), cargoOrderUiModel.getCurrentCarSubType(), location, arrayList2);
                                }
                                activityResultLauncher.launch(feeDetail);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 23:
                JointOrderFragment this$019 = (JointOrderFragment) obj;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                ((JointOrderUiModel) this$019.getViewModel().getOrderState().getValue()).getTransportType();
                return;
            case 24:
                LessThanTruckloadFragment this$020 = (LessThanTruckloadFragment) obj;
                Intrinsics.checkNotNullParameter(this$020, "this$0");
                kotlinx.coroutines.flow.MutableStateFlow<LessThanTruckloadUiState> uiState = this$020.getViewModel().getUiStateFlow();
                Object current;
                LessThanTruckloadUiState state;
                // 交换起点与终点，直到状态更新成功
                do {
                    // The state is reread on every retry, so the swap always applies to the latest
                    // value; copy takes the end area first.
                    current = uiState.getValue();
                    state = (LessThanTruckloadUiState) current;
                } while (!uiState.compareAndSet(state, state.copy(state.getEndArea(), state.getStartArea())));
                return;
            case 25:
                MyOfferModifyInputDialog this$021 = (MyOfferModifyInputDialog) obj;
                Intrinsics.checkNotNullParameter(this$021, "this$0");
                // Without a dialog or window the keyboard step is skipped and dismissal still
                // runs.
                Dialog dialog = this$021.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        KeyboardUtils.hideSoftInput(window);
                    }
                }
                this$021.dismissAllowingStateLoss();
                return;
            case 26:
                AddressBookAddPopup this$022 = (AddressBookAddPopup) obj;
                Intrinsics.checkNotNullParameter(this$022, "this$0");
                AddressBookAddPopup.Listener listener = this$022.getListener();
                if (listener != null) {
                    listener.onAddAddress();
                }
                // Runs whether or not a listener is set.
                this$022.dismiss();
                return;
            case 27:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "$context");
                ViewUtilsKt.showContextToast(context2, "单件重量在20kg-45kg，体积1.5m³以内");
                return;
            case 28:
                ChangeTransportPopup this$023 = (ChangeTransportPopup) obj;
                Intrinsics.checkNotNullParameter(this$023, "this$0");
                this$023.dismiss();
                return;
            // Every kind outside 0 to 28 lands here, so such a kind with a target that is not a
            // HomeRoutesGroup throws on the cast.
            default:
                HomeRoutesGroup this$024 = (HomeRoutesGroup) obj;
                Intrinsics.checkNotNullParameter(this$024, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> onAddUnloadAddress = this$024.getOnAddUnloadAddress();
                // Nothing happens when no unload-address callback is set.
                if (onAddUnloadAddress != null) {
                    onAddUnloadAddress.invoke();
                    return;
                }
                return;
        }
    }
}
