/*
 * Takes a fragment result and passes its offerAmount double to the stored callback. It then clears
 * the fragment manager's result under a fixed key that does not depend on requestKey.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function1;

public final class OfferModifyResultListener implements FragmentResultListener {

    public final Function1 modifyResult;
    public final FragmentManager fragmentManager;

    public OfferModifyResultListener(Function1 modifyResult, FragmentManager fragmentManager) {
        this.modifyResult = modifyResult;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // getDouble returns 0.0 when offerAmount is absent, and the double is boxed before it is
        // passed to invoke.
        this.modifyResult.invoke(bundle.getDouble("offerAmount"));
        this.fragmentManager.clearFragmentResult("__coDeliveryMyOfferModifyResult");
    }
}
