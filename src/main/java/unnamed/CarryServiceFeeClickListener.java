/*
 * Handles clicks for two buttons on the standard carry-service fee screen, and the mode fixed at
 * construction picks which one. Mode 0 closes the screen without a result. Any other mode returns
 * the fee model currently held by the view model's LiveData as the screen's result, then closes
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity;
import com.rennovik.transport.home.model.CarryServiceFeeUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class CarryServiceFeeClickListener implements View.OnClickListener {
    public final int mode;
    public final CarryServiceStandardFeeActivity activity;

    public CarryServiceFeeClickListener(CarryServiceStandardFeeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CarryServiceStandardFeeActivity activity = this.activity;
        // Only mode 0 is special, so every other value, including negative ones, takes the default
        // branch.
        switch ( mode ) {
        case 0:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        default:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CarryServiceFeeUiModel value = (CarryServiceFeeUiModel) activity.getViewModel().getFeeLiveData().getValue();
                // If the LiveData has no value yet, the click does nothing and the screen stays
                // open, so the caller never receives an empty result.
                if (value != null) {
                    // The detail travels under the "__serviceDetail" extra.
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("__serviceDetail", value));
                    activity.finish();
                }
                return;
            }
        }
    }
}
