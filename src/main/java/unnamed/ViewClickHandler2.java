/*
 * Routes clicks from many screens through one listener. The type chosen at construction selects a
 * branch, and target is cast to the class that branch expects, so a mismatched pair throws
 * ClassCastException on the first click. Branches navigate, dismiss a dialog or popup, finish or
 * go back from a screen, or push a choice into a view model. Any type outside 0 to 28 falls
 * through to the station popup branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.paging.LoadState;

import com.rennovik.core.pay.ui.PayingActivity;
import com.rennovik.core.ui.popup.ApkUpdatePopup;
import com.rennovik.core.ui.recyclerview.LoadMoreStateAdapter;
import com.rennovik.transport.commonly.activity.PickCityActivity;
import com.rennovik.transport.commonly.activity.PickRegionActivity;
import com.rennovik.transport.home.HomeFragment;
import com.rennovik.transport.home.activity.AddressSearchActivity;
import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity;
import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity;
import com.rennovik.transport.home.activity.CoDeliveryCargoInfoSelectorActivity;
import com.rennovik.transport.home.activity.CommonAddressActivity;
import com.rennovik.transport.home.activity.FleetSelectorActivity;
import com.rennovik.transport.home.activity.JointCargoInfoSelectorActivity;
import com.rennovik.transport.home.activity.JointOrderPayActivity;
import com.rennovik.transport.home.activity.NearDriverMapActivity;
import com.rennovik.transport.home.activity.OfflineOrderSuccessActivity;
import com.rennovik.transport.home.activity.OrderRemarkActivity;
import com.rennovik.transport.home.fragment.CoDeliveryExtraServiceSelectorFragment;
import com.rennovik.transport.home.fragment.CoDeliveryFleetChargingStandardsDialog;
import com.rennovik.transport.home.fragment.CommonMyOfferModifyInputDialog;
import com.rennovik.transport.home.fragment.ExtraServiceSelectorFragment;
import com.rennovik.transport.home.fragment.JointOrderFragment;
import com.rennovik.transport.home.model.CargoInfoContract;
import com.rennovik.transport.home.model.CargoInfoUiModel;
import com.rennovik.transport.home.model.CarryServiceCarSpec;
import com.rennovik.transport.home.model.ExtraAdditionalService;
import com.rennovik.transport.home.model.ExtraCarryService;
import com.rennovik.transport.home.model.JointBusinessLimitUiModel;
import com.rennovik.transport.home.model.NearDriverInfo;
import com.rennovik.transport.home.model.OrderPayArriveType;
import com.rennovik.transport.home.model.OrderPayType;
import com.rennovik.transport.home.vm.CargoOrderViewModel;
import com.rennovik.transport.home.vm.CoDeliveryViewModel;
import com.rennovik.transport.home.widget.AddressBookAddPopup;
import com.rennovik.transport.home.widget.FleetStationSelectorPopup;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.List;

public final class ViewClickHandler2 implements View.OnClickListener {

    /**
     * Branch selector fixed at construction; it must match the runtime class of target.
     */
    public final int type;
    public final Object target;

    public ViewClickHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                // Target must be a NavDirections, navigated on the controller found from the
                // clicked view, so the view must sit inside a navigation host.
                Navigation.findNavController(view).navigate((NavDirections) target);
                return;
            case 1:
                SelectorHelper helper = (SelectorHelper) target;
                // Every branch from 1 onward rejects a null target with this Kotlin check,
                // throwing before any other work.
                Intrinsics.checkNotNullParameter(helper, "this$0");
                List<View> views = helper.views;
                // Position of the clicked view in the helper's list, or -1 when the view is not
                // one of them, which later skips the selection change.
                int index = views.indexOf(view);
                DslTabLayoutConfig config = helper.config;
                config.getClass();
                // Stays true unless the interceptor is consulted and returns false, so the
                // selection changes only when the interceptor declines to block it.
                boolean blocked = true;
                boolean select;
                // With minSelectCount below 1, a click toggles, so clicking a selected tab asks to
                // deselect it. Otherwise every click asks to select.
                if (config.getMinSelectCount() < 1) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    select = !(SelectorHelper.isViewSelected(view));
                } else {
                    select = true;
                }
                boolean inRange = index >= 0 && index < views.size();
                if (inRange) {
                    // The interceptor receives the view, its index, the requested state and TRUE;
                    // returning true blocks the change.
                    Boolean result = config.getInterceptSelect().invoke(views.get(index), Integer.valueOf(index), Boolean.valueOf(select), Boolean.TRUE);
                    if (!result.booleanValue()) {
                        blocked = false;
                    }
                }
                if (!blocked) {
                    int currentIndex = views.indexOf(view);
                    helper.updateSelection(currentIndex, select, true, true, false);
                }
                return;
            case 2:
                ScrollHost scrollHost = (ScrollHost) target;
                Intrinsics.checkNotNullParameter(scrollHost, "this$0");
                int state = scrollHost.state;
                if (state == 3) {
                    if (state != 2) {
                        scrollHost.state = 2;
                        throw null;
                    }
                } else if ((state == 1 && state != 2)) {
                    scrollHost.state = 2;
                    throw null;
                }
                return;
            case 3:
                PayingActivity payingActivity = (PayingActivity) target;
                Intrinsics.checkNotNullParameter(payingActivity, "this$0");
                // Routes to the main activity with the new-task and clear-top flag values, then
                // posts 0 to the object registered as mainPagerItem.
                DRouterRequest.build("/app/MainActivity").withInt(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, DRouterRequest.START_ACTIVITY_FLAGS).navigate(null, null);
                AppHelper.getOrCreate("mainPagerItem").post(0);
                // Finishing comes last, after the route request and the post have both been
                // issued.
                payingActivity.finish();
                return;
            case 4:
                ApkUpdatePopup apkUpdatePopup = (ApkUpdatePopup) target;
                Intrinsics.checkNotNullParameter(apkUpdatePopup, "this$0");
                apkUpdatePopup.dismiss();
                return;
            case 5:
                DialogController dialogController = (DialogController) target;
                Intrinsics.checkNotNullParameter(dialogController, "this$0");
                OptionsPicker<Object> picker = dialogController.picker;
                // Type 5 confirms the current picker selection before closing, whereas type 6 only
                // closes the picker.
                picker.confirmSelection();
                picker.dismiss();
                return;
            case 6:
                TimePickerPopupHelper pickerHeader = (TimePickerPopupHelper) target;
                Intrinsics.checkNotNullParameter(pickerHeader, "this$0");
                pickerHeader.picker.dismiss();
                return;
            case 7:
                LoadMoreStateAdapter adapter = (LoadMoreStateAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Retries only after a failed load; clicks while loading or idle do nothing.
                if (adapter.getLoadState() instanceof LoadState.Error) {
                    adapter.getParentAdapter().retry();
                }
                return;
            case 8:
                PickCityActivity pickCityActivity = (PickCityActivity) target;
                Intrinsics.checkNotNullParameter(pickCityActivity, "this$0");
                // The refresh is launched in the activity's lifecycle scope and waits until the
                // activity is resumed before it runs.
                LifecycleOwnerKt.getLifecycleScope(pickCityActivity).launchWhenResumed((scope, continuation) -> pickCityActivity.refreshOnResume(continuation));
                return;
            case 9:
                PickRegionActivity pickRegionActivity = (PickRegionActivity) target;
                Intrinsics.checkNotNullParameter(pickRegionActivity, "this$0");
                // Without a picked region, a toast is shown and the screen stays open.
                if (pickRegionActivity.getPickedRegion() == null) {
                    pickRegionActivity.showToast("请先选择地区");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("__KEY_PICKED_REGION", pickRegionActivity.getPickedRegion());
                // The caller reads the region under "__KEY_PICKED_REGION".
                pickRegionActivity.setResult(Activity.RESULT_OK, intent);
                pickRegionActivity.finish();
                return;
            case 10:
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.getViewModel().reload();
                return;
            case 11:
                AddressSearchActivity addressSearchActivity = (AddressSearchActivity) target;
                Intrinsics.checkNotNullParameter(addressSearchActivity, "this$0");
                // Hides the soft keyboard of the activity window without leaving the screen.
                KeyboardUtils.hideSoftInput(addressSearchActivity.getWindow());
                return;
            case 12:
                CarryServiceStandardFeeActivity feeActivity = (CarryServiceStandardFeeActivity) target;
                Intrinsics.checkNotNullParameter(feeActivity, "this$0");
                feeActivity.getViewModel().updateCarSpec(CarryServiceCarSpec.Half);
                return;
            case 13:
                CoDeliveryAddressBookActivity addressBookActivity = (CoDeliveryAddressBookActivity) target;
                Intrinsics.checkNotNullParameter(addressBookActivity, "this$0");
                // Example: false becomes true. A write from elsewhere between the read and the
                // compare makes the loop read again, so the flip applies to the newest value.
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> editMode = addressBookActivity.getViewModel().getEditMode();
                // Flips the flag, retrying until the compare-and-set succeeds
                Boolean current;
                while (!editMode.compareAndSet(current = editMode.getValue(), !current)) {
                }
                return;
            case 14:
                CoDeliveryCargoInfoSelectorActivity cargoSelectorActivity = (CoDeliveryCargoInfoSelectorActivity) target;
                Intrinsics.checkNotNullParameter(cargoSelectorActivity, "this$0");
                // Checks run in order: a cargo number that is missing or not above 0, then a
                // missing package, then a custom package with empty text. Each failure shows a
                // toast and keeps the screen open.
                CargoInfoUiModel cargoInfoUiModel = cargoSelectorActivity.getViewModel().getCargoInfoFlow().getValue();
                if (cargoInfoUiModel.getCargoNumber() != null) {
                    if ((cargoInfoUiModel.getCargoNumber().intValue()) > 0) {
                        if (cargoInfoUiModel.getCargoPackage() == null) {
                            // The package is checked only once a positive quantity is present.
                            ViewUtilsKt.showActivityToast(cargoSelectorActivity, "请选择货物包装");
                            return;
                        }
                        // A custom package must carry custom text; a null or empty string fails.
                        if (cargoInfoUiModel.getCargoPackage().isCustomPackage()) {
                            String customText = cargoInfoUiModel.getCargoPackage().getCustom();
                            if (customText == null || customText.length() == 0) {
                                ViewUtilsKt.showActivityToast(cargoSelectorActivity, "请填写货物包装内容");
                                return;
                            }
                        }
                        Intent intent2 = new Intent();
                        // The result reads the flow's current value again rather than reusing
                        // cargoInfoUiModel.
                        intent2.putExtra("__KEY_SELECTED_CARGO_INFO", cargoSelectorActivity.getViewModel().getCargoInfoFlow().getValue());
                        cargoSelectorActivity.setResult(Activity.RESULT_OK, intent2);
                        cargoSelectorActivity.finish();
                        return;
                    }
                }
                // Reached when the cargo number is null, 0 or negative.
                ViewUtilsKt.showActivityToast(cargoSelectorActivity, "请填写货物数量");
                return;
            case 15:
                CommonAddressActivity commonAddressActivity = (CommonAddressActivity) target;
                Intrinsics.checkNotNullParameter(commonAddressActivity, "this$0");
                commonAddressActivity.finish();
                return;
            case 16:
                FleetSelectorActivity fleetSelectorActivity = (FleetSelectorActivity) target;
                Intrinsics.checkNotNullParameter(fleetSelectorActivity, "this$0");
                // Types 16, 17, 19 and 22 go through onBackPressed, while type 15 calls finish
                // directly.
                fleetSelectorActivity.onBackPressed();
                return;
            case 17:
                JointCargoInfoSelectorActivity jointCargoActivity = (JointCargoInfoSelectorActivity) target;
                Intrinsics.checkNotNullParameter(jointCargoActivity, "this$0");
                jointCargoActivity.onBackPressed();
                return;
            case 18:
                JointOrderPayActivity payActivity = (JointOrderPayActivity) target;
                Intrinsics.checkNotNullParameter(payActivity, "this$0");
                // Switches the view model's pay type to Arrive with the Sender option.
                payActivity.getViewModel().updatePayType(new OrderPayType.Arrive(OrderPayArriveType.Sender));
                return;
            case 19:
                NearDriverMapActivity nearDriverActivity = (NearDriverMapActivity) target;
                Intrinsics.checkNotNullParameter(nearDriverActivity, "this$0");
                nearDriverActivity.onBackPressed();
                return;
            case 20:
                // Unlike the other branches, target here is the driver's data rather than a
                // screen, and the call dialog uses the clicked view's context.
                NearDriverInfo driverInfo = (NearDriverInfo) target;
                Intrinsics.checkNotNullParameter(driverInfo, "$driverInfo");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                PopupUtilsKt.showCallDialog(context, driverInfo.getDriverPhone());
                return;
            case 21:
                OfflineOrderSuccessActivity offlineActivity = (OfflineOrderSuccessActivity) target;
                Intrinsics.checkNotNullParameter(offlineActivity, "this$0");
                // Opens the share route with the order number passed as orderSn, using the
                // activity as the navigation context.
                DRouterRequest.build("/order/ShareOrderPopup").withString("orderSn", offlineActivity.getOrderSn()).navigate(offlineActivity, null);
                return;
            case 22:
                OrderRemarkActivity remarkActivity = (OrderRemarkActivity) target;
                Intrinsics.checkNotNullParameter(remarkActivity, "this$0");
                remarkActivity.onBackPressed();
                return;
            case 23:
                CoDeliveryExtraServiceSelectorFragment extraServiceFragment = (CoDeliveryExtraServiceSelectorFragment) target;
                Intrinsics.checkNotNullParameter(extraServiceFragment, "this$0");
                // The selected services reach the view model only when both the list and the view
                // model exist, but the fragment is dismissed either way.
                List<ExtraAdditionalService> services = extraServiceFragment.getServiceFlow().getValue();
                if (services != null) {
                    CoDeliveryViewModel coDeliveryViewModel = extraServiceFragment.getViewModel();
                    if (coDeliveryViewModel != null) {
                        coDeliveryViewModel.updateAdditionalServices(services);
                    }
                }
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host has
                // saved its state.
                extraServiceFragment.dismissAllowingStateLoss();
                return;
            case 24:
                CoDeliveryFleetChargingStandardsDialog chargingDialog = (CoDeliveryFleetChargingStandardsDialog) target;
                Intrinsics.checkNotNullParameter(chargingDialog, "this$0");
                chargingDialog.dismissAllowingStateLoss();
                return;
            case 25:
                CommonMyOfferModifyInputDialog offerDialog = (CommonMyOfferModifyInputDialog) target;
                Intrinsics.checkNotNullParameter(offerDialog, "this$0");
                // The keyboard is hidden through the dialog window only when both the dialog and
                // its window exist; dismissal happens regardless.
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
                ExtraServiceSelectorFragment carryServiceFragment = (ExtraServiceSelectorFragment) target;
                Intrinsics.checkNotNullParameter(carryServiceFragment, "this$0");
                CargoOrderViewModel cargoOrderViewModel = carryServiceFragment.getViewModel();
                if (cargoOrderViewModel != null) {
                    // Toggles the DriverConfer carry service; a null view model makes the click do
                    // nothing.
                    cargoOrderViewModel.toggleCarryService(ExtraCarryService.DriverConfer.INSTANCE);
                }
                return;
            case 27:
                JointOrderFragment jointOrderFragment = (JointOrderFragment) target;
                Intrinsics.checkNotNullParameter(jointOrderFragment, "this$0");
                FragmentActivity activity = jointOrderFragment.getActivity();
                // Nothing happens while the fragment has no activity, that is, before attach or
                // after detach.
                if (activity != null) {
                    JointBusinessLimitUiModel jointBusinessLimitUiModel = jointOrderFragment.getViewModel().getBusinessLimit().getValue();
                    // Max weight and volume come from the business limit and stay null when it has
                    // no value; the last argument is always null.
                    CargoInfoContract.JointCargoInfoSelectorInput input = new CargoInfoContract.JointCargoInfoSelectorInput(jointOrderFragment.getViewModel().getOrderState().getValue().getCargoInfo(), jointBusinessLimitUiModel != null ? jointBusinessLimitUiModel.getMaxWeight() : null, jointBusinessLimitUiModel != null ? jointBusinessLimitUiModel.getMaxVolume() : null, null);
                    // CargoInfoUpdateAction, holding this fragment, is handed to the launch call
                    // together with the input.
                    CargoInfoContract.Companion.launchForJoint(activity, input, new CargoInfoUpdateAction(jointOrderFragment));
                }
                return;
            case 28:
                AddressBookAddPopup addressBookPopup = (AddressBookAddPopup) target;
                Intrinsics.checkNotNullParameter(addressBookPopup, "this$0");
                AddressBookAddPopup.Listener listener = addressBookPopup.getListener();
                if (listener != null) {
                    // The listener is notified before the popup is dismissed, and the popup still
                    // closes when there is no listener.
                    listener.onImportAddress();
                }
                addressBookPopup.dismiss();
                return;
            default:
                // Reached for every type outside 0 to 28, so any such type must carry a
                // FleetStationSelectorPopup target.
                FleetStationSelectorPopup stationPopup = (FleetStationSelectorPopup) target;
                Intrinsics.checkNotNullParameter(stationPopup, "this$0");
                stationPopup.dismiss();
                return;
        }
    }
}
