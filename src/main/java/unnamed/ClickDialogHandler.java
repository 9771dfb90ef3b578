/*
 * Holds two untyped references whose meaning depends on which callback runs. bindLayout casts them
 * to a dialog controller and a Context to wire a picker dialog's cancel and confirm buttons, title
 * and padding. b casts them to the settings activity and its binding to handle the push-sound
 * switch. Each instance therefore suits only one of the two callbacks, since calling the other
 * fails the casts.
 */
package unnamed;

import com.rennovik.core.ui.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.rennovik.transport.mine.SettingActivity;
import com.rennovik.transport.mine.databinding.ActivitySettingBinding;
import com.suke.widget.SwitchButton;

public final class ClickDialogHandler implements ClickListener2, SwitchButton.d {
    /**
     * A DialogController for bindLayout or a SettingActivity for b, depending on the callback this
     * instance serves.
     */
    public final Object host;
    /**
     * A Context for bindLayout or an ActivitySettingBinding for b, paired with host.
     */
    public final Object context;

    public ClickDialogHandler(Object host, Object context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final void bindLayout(View view) {
        DialogController controller = (DialogController) this.host;
        Context ctx = (Context) this.context;
        // These checks throw if either captured reference is null, before any view is touched.
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(ctx, "$context");

        View cancelButton = view.findViewById(R.id.btnCancel);
        Intrinsics.checkNotNullExpressionValue(cancelButton, "");
        AppDiagnostics.bindClickListener(cancelButton, new ClickDispatcher2(controller, 2));

        View confirmButton = view.findViewById(R.id.btnConfirm);
        Intrinsics.checkNotNullExpressionValue(confirmButton, "");
        AppDiagnostics.bindClickListener(confirmButton, new ViewClickHandler2(controller, 5));

        TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
        PickerConfig config = controller.config;
        titleView.setText(config.titleText);
        titleView.setTextSize(config.titleTextSize);

        View pickerView = view.findViewById(R.id.optionspicker);
        // Only left and right padding come from the config, converted from dp to pixels; top and
        // bottom keep the view's current values.
        pickerView.setPadding(ViewUtilsKt.dpToPx(ctx, config.optionsPickerPadding), pickerView.getPaddingTop(), ViewUtilsKt.dpToPx(ctx, config.optionsPickerPadding), pickerView.getPaddingBottom());
    }

    @Override
    public final void b(boolean isChecked) {
        SettingActivity activity = (SettingActivity) this.host;
        ActivitySettingBinding binding = (ActivitySettingBinding) this.context;
        int defaultCode = SettingActivity.FLAGS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");

        // Turning sound on needs push messages enabled, which count as enabled when the key is
        // absent. If push is off, nothing is stored, a coroutine runs with the binding and a toast
        // asks the user to enable push first.
        if (isChecked) {
            if (!MmkvStore.INSTANCE.getBoolean("isOpenPush", true)) {
                CommonUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                        new SettingToggleCoroutine(binding, null), 3);
                ViewUtilsKt.showActivityToast(activity, "请先打开消息推送");
            } else {
                MmkvStore.INSTANCE.put(Boolean.TRUE, "isOpenPushSound");
            }
        } else {
            // Switching off stores false whatever the push setting is.
            MmkvStore.INSTANCE.put(Boolean.FALSE, "isOpenPushSound");
        }
    }
}
