/*
 * Handles clicks on the cargo order pay screen, with mode choosing the action. Mode 0 sets the
 * view model's pay type to arrive-pay by the sender. Any other mode checks the user's offer amount
 * against the order's price detail. If the offer passes, the click either opens the pay-type popup
 * for online payment or starts a coroutine that submits the order.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.rennovik.core.pay.ui.PayTypePopup;
import com.rennovik.transport.home.activity.CargoOrderPayActivity;
import com.rennovik.transport.home.model.CargoOrderPayUiModel;
import com.rennovik.transport.home.model.OrderPayArriveType;
import com.rennovik.transport.home.model.OrderPayType;
import com.rennovik.transport.home.model.OrderPriceDetailUiModel;
import com.rennovik.transport.home.vm.CargoOrderPayViewModel;

public final class CargoOrderPayClickListener implements View.OnClickListener {
    /**
     * 0 selects sender arrive-pay; every other value runs the offer check and submit path.
     */
    public final int mode;
    public final CargoOrderPayActivity activity;

    public CargoOrderPayClickListener(CargoOrderPayActivity cargoOrderPayActivity, int mode) {
        this.mode = mode;
        this.activity = cargoOrderPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        CargoOrderPayActivity cargoOrderPayActivity = this.activity;
        switch (mode) {
            case 0:
                int arriveDefault = CargoOrderPayActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cargoOrderPayActivity, "this$0");
                cargoOrderPayActivity.getViewModel().setPayType(new OrderPayType.Arrive(OrderPayArriveType.Sender));
                return;
            default:
                int payDefault = CargoOrderPayActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cargoOrderPayActivity, "this$0");
                CargoOrderPayUiModel offerOrder = (CargoOrderPayUiModel) cargoOrderPayActivity.getViewModel().orderLiveData.getValue();
                // The offer amount comes from the current order in orderLiveData; a null order
                // passes null to orZero.
                double offerAmount = AmountUtils.orZero(offerOrder != null ? offerOrder.getMyOfferAmount() : null);
                CargoOrderPayUiModel priceOrder = (CargoOrderPayUiModel) cargoOrderPayActivity.getViewModel().orderLiveData.getValue();
                OrderPriceDetailUiModel orderPriceDetail = priceOrder != null ? priceOrder.getOrderPriceDetail() : null;
                // Until price detail is present, the click only shows a toast saying the price is
                // being calculated.
                if (orderPriceDetail == null) {
                    ViewUtilsKt.showActivityToast(cargoOrderPayActivity, "计算价格中...");
                    return;
                } else if (!orderPriceDetail.checkValidOffer(offerAmount)) {
                    ViewUtilsKt.showActivityToast(cargoOrderPayActivity, AmountUtils.formatGuidePriceWarning(offerAmount, orderPriceDetail.getGuidePrice(), orderPriceDetail.getSuggestMaxPrice(), orderPriceDetail.getMaxPercent(), orderPriceDetail.getSuggestMinPrice(), orderPriceDetail.getMinPercent()));
                    return;
                } else {
                    CargoOrderPayUiModel currentOrder = (CargoOrderPayUiModel) cargoOrderPayActivity.getViewModel().orderLiveData.getValue();
                    // With online pay selected, the click opens the pay-type popup and returns,
                    // and the order is not submitted from here.
                    if (Intrinsics.areEqual(currentOrder != null ? currentOrder.getPayType() : null, OrderPayType.Online.INSTANCE)) {
                        PayTypePopup.PayTypePopupLauncher.INSTANCE.show(cargoOrderPayActivity, new ActivityActionCallback(cargoOrderPayActivity, 4));
                        return;
                    }
                    CargoOrderPayViewModel viewModel = cargoOrderPayActivity.getViewModel();
                    // Submission reads orderState, a different LiveData from the orderLiveData
                    // read above; if orderState has no value, the click does nothing.
                    CargoOrderPayUiModel orderState = (CargoOrderPayUiModel) viewModel.orderState.getValue();
                    if (orderState != null) {
                        // The coroutine runs in the view model's scope, so it is cancelled if the
                        // view model is cleared while the submission is running.
                        CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, 0, new CargoOrderPayCoroutine(viewModel, orderState, null), 3);
                        return;
                    }
                    return;
                }
        }
    }
}
