package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.rennovik.transport.home.activity.MapAddressSelectorActivity;
import com.rennovik.transport.home.databinding.ActivityMapAddressSelectorBinding;

public final class SmartRecognizeFocusListener implements View.OnFocusChangeListener {
    public final ActivityMapAddressSelectorBinding this_apply;

    public SmartRecognizeFocusListener(ActivityMapAddressSelectorBinding activityMapAddressSelectorBinding) {
        this.this_apply = activityMapAddressSelectorBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = MapAddressSelectorActivity.DEFAULT_VALUE;
        ActivityMapAddressSelectorBinding activityMapAddressSelectorBinding = this.this_apply;
        // Throws if the captured binding or its action view is null.
        Intrinsics.checkNotNullParameter(activityMapAddressSelectorBinding, "$this_apply");
        View llSmartRecognizeAction = activityMapAddressSelectorBinding.llSmartRecognizeAction;
        Intrinsics.checkNotNullExpressionValue(llSmartRecognizeAction, "llSmartRecognizeAction");
        // The action row shows only while the field has focus; GONE also frees its layout space.
        llSmartRecognizeAction.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
