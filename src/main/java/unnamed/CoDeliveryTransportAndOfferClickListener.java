package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.rennovik.transport.home.fragment.CoDeliveryFragment;
import com.rennovik.transport.home.fragment.CommonMyOfferModifyInputDialog;

/**
 * One listener class for two buttons: type 0 opens the fleet selector, any other type opens the
 * freight-rate input dialog.
 */
public final class CoDeliveryTransportAndOfferClickListener implements View.OnClickListener {
    public final int type;
    public final CoDeliveryFragment fragment;

    public CoDeliveryTransportAndOfferClickListener(CoDeliveryFragment coDeliveryFragment, int i) {
        this.type = i;
        this.fragment = coDeliveryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CoDeliveryFragment coDeliveryFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CoDeliveryFragment.defaultIndex;
                NullChecks.checkNotNullParameter(coDeliveryFragment, "this$0");
                coDeliveryFragment.launchFleetSelector();
                return;
            default:
                int i3 = CoDeliveryFragment.defaultIndex;
                NullChecks.checkNotNullParameter(coDeliveryFragment, "this$0");
                FragmentManager childFragmentManager = coDeliveryFragment.getChildFragmentManager();
                NullChecks.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                LifecycleOwner viewLifecycleOwner = coDeliveryFragment.getViewLifecycleOwner();
                NullChecks.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                CoDeliveryValueListener coDeliveryValueListener = new CoDeliveryValueListener(coDeliveryFragment);
                // The result listener is registered before the dialog is shown so its result is
                // not missed. It is tied to the view lifecycle, so results stop arriving once the
                // fragment's view is destroyed.
                childFragmentManager.setFragmentResultListener("__coDeliveryMyOfferModifyResult", viewLifecycleOwner, new OfferModifyResultListener(coDeliveryValueListener, childFragmentManager));
                CommonMyOfferModifyInputDialog commonMyOfferModifyInputDialog = new CommonMyOfferModifyInputDialog();
                // The dialog title "录入运价" means "enter freight rate".
                commonMyOfferModifyInputDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("title", "录入运价")));
                // The dialog is shown on the child fragment manager, the same manager the result
                // listener is registered on.
                commonMyOfferModifyInputDialog.show(childFragmentManager, "CoDeliveryMyOfferModifyInputDialog");
                return;
        }
    }
}
