/*
 * Focus listener for the address selector binding that shows the smart-recognize action row while
 * the watched view has focus and removes it when focus leaves.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.rennovik.transport.home.databinding.ActivityMapAddressSelectorBinding;

public final class SmartRecognizeFocusListener implements View.OnFocusChangeListener {
    public final ActivityMapAddressSelectorBinding this_apply;

    public SmartRecognizeFocusListener(ActivityMapAddressSelectorBinding binding) {
        this.this_apply = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivityMapAddressSelectorBinding binding = this.this_apply;
        // The Kotlin intrinsic checks throw if the captured binding or the row view is null.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        View llSmartRecognizeAction = binding.llSmartRecognizeAction;
        Intrinsics.checkNotNullExpressionValue(llSmartRecognizeAction, "llSmartRecognizeAction");
        // GONE, not INVISIBLE, so the row takes no layout space when hidden.
        llSmartRecognizeAction.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
