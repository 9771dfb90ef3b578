/*
 * Handles clicks for a co-delivery fragment, and the index fixed at construction chooses the
 * action. Index 0 posts 1 to the "mainPagerItem" event, and 1 opens the extra-service selector
 * once shipper info is set. Any other index checks the current order and, if every check passes,
 * launches makeCoDeliveryOrder in a coroutine. Each check reads the order flow's value at click
 * time, and a failed check shows a toast instead.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rennovik.transport.home.fragment.CoDeliveryExtraServiceSelectorFragment;
import com.rennovik.transport.home.fragment.CoDeliveryFragment;
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel;

public final class CoDeliveryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and every value other than 0 and 1 takes the submit path.
     */
    public final int index;
    public final CoDeliveryFragment comp;

    @Override
    public final void onClick(View view) {
        CoDeliveryFragment fragment = this.comp;
        switch (this.index) {
            case 0: {
                // The main screen shows its order tab (the same pager event the other screens post).
                AppHelper.getOrCreate("mainPagerItem").post(1);
                return;
            }
            case 1: {
                if (((CoDeliveryOrderUiModel) fragment.getViewModel().getOrderFlow().getValue()).getShipperInfo() == null) {
                    ToastUtils.showFragmentToast(fragment, "\u8bf7\u5148\u586b\u5199\u53d1\u3001\u6536\u8d27\u4eba\u4fe1\u606f");
                } else {
                    new CoDeliveryExtraServiceSelectorFragment()
                            .show(fragment.getChildFragmentManager(), "CoDeliveryExtraServiceSelectorFragment");
                }
                return;
            }
            default: {
                // Validates the order before submitting it.
                CoDeliveryOrderUiModel value = (CoDeliveryOrderUiModel) fragment.getViewModel().getOrderFlow().getValue();
                // Checks run in a fixed order and only the first failing one shows its toast, so
                // cargo info is reported before fleet, and fleet before either shipper check.
                if (value.getCargoInfo() == null) {
                    ToastUtils.showFragmentToast(fragment, "\u8bf7\u5b8c\u5584\u8d27\u7269\u4fe1\u606f");
                } else if (value.getFleet() == null) {
                    ToastUtils.showFragmentToast(fragment, "\u8bf7\u9009\u62e9\u8fd0\u529b");
                } else if (value.getShipperInfo() == null) {
                    ToastUtils.showFragmentToast(fragment, "\u8bf7\u6dfb\u52a0\u6536\u3001\u53d1\u8d27\u4eba\u4fe1\u606f");
                } else if (!value.getShipperInfo().isCompleted()) {
                    ToastUtils.showFragmentToast(fragment, "\u8bf7\u5b8c\u5584\u6536\u3001\u53d1\u8d27\u4eba\u4fe1\u606f");
                } else if ((value.getMyOfferAmount() == null ? 0.0 : value.getMyOfferAmount()) == 0.0) {
                    ToastUtils.showFragmentToast(fragment, "\u8bf7\u586b\u5199\u6211\u7684\u51fa\u4ef7");
                } else {
                    // The coroutine runs in the view's lifecycle scope, which androidx cancels
                    // when the fragment's view is destroyed.
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    CommonUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0,
                            (scope, continuation) -> MakeOrderCoroutineKt.makeCoDeliveryOrder(fragment, value, continuation), 3);
                }
                return;
            }
        }
    }

    public CoDeliveryClickListener(CoDeliveryFragment fragment, int index) {
        this.index = index;
        this.comp = fragment;
    }
}
