/*
 * Shared click listener where the integer type picks one of many unrelated actions and target is
 * cast to the object that action needs. The actions are clearing a phone field, finishing several
 * screens, confirming a service call, returning a picked city, opening a photo or refund page,
 * toggling an order filter panel, copying a share link, cancelling an order, starting payment, or
 * closing a track popup. Both values are fixed in the constructor, so each instance performs one
 * action. A target whose class does not match its type fails with ClassCastException on the first
 * click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.rennovik.core.pay.ui.PayTypePopup;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.core.ui.popup.ConfirmPopupView;
import com.rennovik.transport.mine.DriverDetailActivity;
import com.rennovik.transport.mine.EnterpriseUseCarActivity;
import com.rennovik.transport.mine.ModifyPwdActivity;
import com.rennovik.transport.mine.NickNameActivity;
import com.rennovik.transport.mine.SettingActivity;
import com.rennovik.transport.mine.UserSafeActivity;
import com.rennovik.transport.mine.databinding.ActivityAddDriverBinding;
import com.rennovik.transport.mine.widget.SelectCityBottomDialog;
import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding;
import com.rennovik.transport.order.model.CancelBean;
import com.rennovik.transport.order.popup.SharePopup;
import com.rennovik.transport.order.ui.CancelOrderActivity;
import com.rennovik.transport.order.ui.detail.PaymentDetailActivity;
import com.rennovik.transport.order.vm.CancelViewModel;
import com.rennovik.transport.order.widget.OrderTrackPop;
import com.rennovik.transport.shipper.ui.SplashActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 through 14 have their own cases, and every other
     * value reaches default.
     */
    public final int type;
    /**
     * Object that the chosen branch casts and acts on; its runtime class has to match what that
     * branch expects.
     */
    public final Object target;

    public ClickHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Any type not listed falls to default, which treats target as the splash screen.
        switch (this.type) {
            case 0:
                {
                    // Only the phone field's text is cleared; the binding's other views are left
                    // as they are.
                    ActivityAddDriverBinding binding = (ActivityAddDriverBinding) target;
                    binding.phoneEditText.getText().clear();
                    return;
                }
            case 1:
                {
                    // Cases 1 and 3 to 6 only finish the host activity and differ only in the
                    // activity class they expect.
                    Activity activity = (DriverDetailActivity) target;
                    activity.finish();
                    return;
                }
            case 2:
                {
                    EnterpriseUseCarActivity activity = (EnterpriseUseCarActivity) target;
                    // The cancel button only closes the popup; the confirm button runs
                    // CallServiceClickAction.
                    ConfirmPopupBuilder config = new ConfirmPopupBuilder();
                    config.setContent("\u60a8\u786e\u5b9a\u62e8\u6253400-000-0000\uff1f");
                    config.setCancelText("\u53d6\u6d88");
                    config.setConfirmText("\u786e\u5b9a");
                    config.setOnConfirm(new CallServiceClickAction(activity));
                    PopupInfo settings = new PopupInfo();
                    // The popup width comes from the host activity's screen, and the settings are
                    // attached before show().
                    settings.maxWidth = ViewUtilsKt.screenWidth(activity);
                    BasePopupView popup = new ConfirmPopupView(activity, config);
                    popup.popupInfo = settings;
                    popup.show();
                    return;
                }
            case 3:
                {
                    Activity activity = (ModifyPwdActivity) target;
                    activity.finish();
                    return;
                }
            case 4:
                {
                    Activity activity = (NickNameActivity) target;
                    activity.finish();
                    return;
                }
            case 5:
                {
                    Activity activity = (SettingActivity) target;
                    activity.finish();
                    return;
                }
            case 6:
                {
                    Activity activity = (UserSafeActivity) target;
                    activity.finish();
                    return;
                }
            case 7:
                {
                    SelectCityBottomDialog dialog = (SelectCityBottomDialog) target;
                    // The listener is optional and the dialog closes either way. It receives
                    // city code, city name, province code and province name in that order.
                    kotlin.jvm.functions.Function4<String, String, String, String, kotlin.Unit> listener = dialog.getCityPickListener();
                    if (listener != null) {
                        listener.invoke(dialog.getSelectedCityCode(), dialog.getSelectedCityName(), dialog.getSelectedProvinceCode(), dialog.getSelectedProvinceName());
                    }
                    dialog.dismissAllowingStateLoss();
                    return;
                }
            case 8:
                {
                    // The target is a file id. A null or empty id sends a null imageUrl extra
                    // instead of a bare prefix. Otherwise the picture prefix is put in front, so
                    // prefix "p/" and id "a.jpg" give "p/a.jpg".
                    String fileId = (String) target;
                    RouteNavigator.build("/order/PhotoViewActivity")
                            .withString("imageUrl",
                            (fileId == null || fileId.length() == 0) ? null
                            : StringConcat.concat(AppUtils2.picturePrefix(), fileId)).navigate(null, null);
                    return;
                }
            case 9:
                {
                    FragmentOrderFilterListBinding binding = (FragmentOrderFilterListBinding) target;
                    ViewDataBinding filterDetail = binding.filterDetail;
                    // Toggle the filter panel
                    filterDetail.getRoot().setVisibility(filterDetail.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    CheckedTextView filterButton = binding.filterHeader.tvFilter;
                    // The checked state is read back from the panel after the toggle, so the
                    // header always matches it. A panel that was INVISIBLE rather than GONE
                    // becomes VISIBLE and checked.
                    filterButton.setChecked(filterDetail.getRoot().getVisibility() == View.VISIBLE);
                    return;
                }
            case 10:
                ((SharePopup) target).copyLink();
                return;
            case 11:
                {
                    CancelOrderActivity activity = (CancelOrderActivity) target;
                    String orderSn = activity.getViewModel().getOrderSn();
                    // Validation runs in a fixed order: a missing or empty order number shows the
                    // first toast, then a missing selected reason shows the second. The
                    // cancellation starts only when both checks pass.
                    if (orderSn == null || orderSn.length() == 0) {
                        activity.showToast("\u83b7\u53d6\u8ba2\u5355\u4fe1\u606f\u5931\u8d25");
                    } else if (activity.getViewModel().getSelectedReason().getValue() == null) {
                        activity.showToast("\u8bf7\u5148\u9009\u62e9\u53d6\u6d88\u539f\u56e0");
                    } else {
                        CancelViewModel model = activity.getViewModel();
                        // These checks repeat the ones above. If the selected reason has a null
                        // code, the request is skipped without showing any toast.
                        if (model.getOrderSn() != null) {
                            CancelBean reason = model.getSelectedReason().getValue();
                            if (reason != null) {
                                String code = reason.getCode();
                                if (code != null) {
                                    // The cancel request runs in the view model's scope, so it is
                                    // cancelled when the view model is cleared.
                                    CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(model), null, 0, (scope, continuation) -> new CancelOrderCoroutine(model, code).execute(continuation), 3);
                                }
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    PaymentDetailActivity activity = (PaymentDetailActivity) target;
                    // A null orderSn means the property was never set, so the helper raises the
                    // uninitialized-property error. The throw null ends the branch even if the
                    // helper returns.
                    if (activity.orderSn == null) {
                        NullChecks.throwUninitializedPropertyAccessException("orderSn");
                        throw null;
                    }
                    String amount = activity.notPidTotalAmount;
                    // Only a non-empty unpaid total opens the payment type popup; a null or empty
                    // total shows a toast instead.
                    if (amount != null && amount.length() != 0) {
                        String totalAmount = activity.notPidTotalAmount;
                        String orderSn = activity.orderSn;
                        if (orderSn == null) {
                            NullChecks.throwUninitializedPropertyAccessException("orderSn");
                            throw null;
                        }
                        PopupInfo settings = new PopupInfo();
                        settings.maxWidth = ViewUtilsKt.screenWidth(activity);
                        // The pay-type listener keeps the total, the activity and the order number
                        // read here, for use once a payment type is chosen.
                        BasePopupView popup = new PayTypePopup(activity, new PaymentDetailPayTypeSelectListener(totalAmount, activity, orderSn));
                        popup.popupInfo = settings;
                        popup.show();
                    } else {
                        ViewUtils.showToast(activity, "\u6ca1\u6709\u5f85\u652f\u4ed8\u8d26\u5355");
                    }
                    return;
                }
            case 13:
                {
                    OrderDetail detail = (OrderDetail) target;
                    // Only the order number from the detail is passed to the refund page.
                    RouteNavigator.build("/order/RefundDetailActivity").withString("orderSn", detail.getOrderSn()).navigate(null, null);
                    return;
                }
            case 14:
                {
                    // Dismisses the track popup and does nothing else.
                    BottomPopupView popup = (OrderTrackPop) target;
                    popup.dismiss();
                    return;
                }
            default:
                {
                    ((SplashActivity) target).openUserAgreement();
                    return;
                }
        }
    }
}
