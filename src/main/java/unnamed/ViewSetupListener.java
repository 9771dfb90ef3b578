/*
 * Serves two roles, chosen by which interface method is called, with the two Object fields cast to
 * fit that role. As a view-setup callback, owner is a TimePickerPopupHelper and context is a
 * Context; the callback wires a date-picker popup's buttons, title and padding from the helper's
 * config. As a navigation listener, owner is a NavController and context is a NavigationView; a
 * handled menu selection closes the drawer or hides the bottom sheet that holds the view. Using a
 * method with the wrong pair of objects makes the casts throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.Openable;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.rennovik.core.ui.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

public final class ViewSetupListener implements ViewSetupCallback, NavigationView.OnNavigationItemSelectedListener {
    public final Object owner;
    public final Object context;

    @Override // unnamed.ViewSetupCallback
    public final void setupViews(View view) {
        TimePickerPopupHelper timePickerPopupHelper = (TimePickerPopupHelper) this.owner;
        Context context = (Context) this.context;
        Intrinsics.checkNotNullParameter(timePickerPopupHelper, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        View btnCancel = view.findViewById(R.id.btnCancel);
        Intrinsics.checkNotNullExpressionValue(btnCancel, "");
        // Cancel and confirm get different handler classes, each given the helper and the code 6.
        AppDiagnostics.bindClickListener(btnCancel, new ViewClickHandler2(timePickerPopupHelper, 6));
        View btnConfirm = view.findViewById(R.id.btnConfirm);
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "");
        AppDiagnostics.bindClickListener(btnConfirm, new ClickDispatcher(timePickerPopupHelper, 6));
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        DatePickerConfig datePickerConfig = timePickerPopupHelper.config;
        tvTitle.setText(datePickerConfig.getTitle());
        tvTitle.setTextSize(datePickerConfig.getTextSize());
        View timePicker = view.findViewById(R.id.timepicker);
        // The header height from the config, in dp, is turned into pixels and used as both left
        // and right padding of the picker. The top and bottom padding keep their current values.
        float headerHeight = datePickerConfig.getHeaderHeight();
        timePicker.setPadding(ViewUtilsKt.dpToPx(context, headerHeight), timePicker.getPaddingTop(), ViewUtilsKt.dpToPx(context, headerHeight), timePicker.getPaddingBottom());
    }

    public ViewSetupListener(Object owner, Object context) {
        this.owner = owner;
        this.context = context;
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Navigation is delegated to NavigationUI. The container is closed only when the selection
        // was handled, and that same result is returned, so an unhandled item leaves the drawer or
        // sheet open.
        boolean handled = NavigationUI.onNavDestinationSelected(item, (NavController) this.owner);
        if (handled) {
            NavigationView navigationView = (NavigationView) this.context;
            ViewParent parent = navigationView.getParent();
            // A parent that implements Openable, such as a drawer layout, is closed directly.
            // Otherwise the method looks upward for a bottom sheet and hides it.
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            } else {
                BottomSheetBehavior<?> behavior = findBottomSheetBehavior(navigationView);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }
        return handled;
    }

    /**
     * Climbs the parent chain until it reaches a view whose layout params belong to a
     * CoordinatorLayout. It returns that view's behavior only when the behavior is a
     * BottomSheetBehavior. It stops at that first coordinator child even if a higher ancestor is a
     * bottom sheet, and returns null once the parent is no longer a View.
     */
    private static BottomSheetBehavior<?> findBottomSheetBehavior(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? findBottomSheetBehavior((View) parent) : null;
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        return behavior instanceof BottomSheetBehavior ? (BottomSheetBehavior<?>) behavior : null;
    }
}
