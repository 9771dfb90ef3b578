/*
 * Handles clicks for a CoDeliveryFragment, with one listener class serving two actions chosen by
 * an integer type. Type 0 opens the fleet selector. Any other type first registers a result
 * listener under "__coDeliveryMyOfferModifyResult" on the child fragment manager, then shows a
 * CommonMyOfferModifyInputDialog whose title is passed in its arguments bundle.
 */
package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.rennovik.transport.home.fragment.CoDeliveryFragment;
import com.rennovik.transport.home.fragment.CommonMyOfferModifyInputDialog;

public final class CoDeliveryTransportAndOfferClickListener implements View.OnClickListener {
    /**
     * Only 0 opens the fleet selector; every other value, not just 1, opens the offer-modify
     * dialog.
     */
    public final int type;
    public final CoDeliveryFragment fragment;

    public CoDeliveryTransportAndOfferClickListener(CoDeliveryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CoDeliveryFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.launchFleetSelector();
                return;
            default:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                NullChecks.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                NullChecks.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                CoDeliveryValueListener valueListener = new CoDeliveryValueListener(fragment);
                // The listener is registered before the dialog is shown and tied to the view
                // lifecycle, so results arrive only while the view is at least started.
                // Registering again under the same key replaces the earlier listener, so repeated
                // clicks do not stack listeners.
                fragmentManager.setFragmentResultListener("__coDeliveryMyOfferModifyResult", viewLifecycleOwner, new OfferModifyResultListener(valueListener, fragmentManager));
                CommonMyOfferModifyInputDialog dialog = new CommonMyOfferModifyInputDialog();
                dialog.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("title", "录入运价")));
                dialog.show(fragmentManager, "CoDeliveryMyOfferModifyInputDialog");
                return;
        }
    }
}
