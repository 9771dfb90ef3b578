package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.rennovik.core.ui.AppSmartActivity;
import com.rennovik.transport.home.model.RouteBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers for views: clicks, text, showing and hiding, the loading popup of the screen on
 * top, and (from ViewUtils.kt, the Kotlin half, ViewUtilsKotlin) measuring and route texts. The
 * library parts that came with this class (log file writer, native-memory report, socket streams)
 * are in ViewUtilsLibraryParts. As a filter it passes the permissions whose rationale is to be shown.
 */
public final class ViewUtils implements ItemFilter {
    /**
     * Returns the class name, with "[hash]" appended when hashCode is non-null, e.g.
     * "java.lang.Object[42]". obj must not be null.
     */
    public static final String describeObject(Object obj, Integer hashCode) {
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        return hashCode != null ? obj.getClass().getName() + "[" + hashCode.intValue() + "]" : obj.getClass().getName();
    }

    /**
     * The click runs at most once a second (ViewUtilsKt.bindClickListener keeps the window), and any
     * listener already on the view is replaced.
     */
    public final static void bindClickListener(View view, View.OnClickListener block) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewUtilsKt.bindClickListener(view, clicked -> {
            block.onClick(clicked);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Null on either side counts as "", so null and empty text compare equal. setText runs only on
     * a real change, which avoids needless text-change callbacks and cursor jumps.
     */
    public final static void setTextIfChanged(AppCompatEditText editText, String value) {
        Editable editable = editText.getText();
        String newText = null;
        String currentText = editable != null ? editable.toString() : null;
        if (currentText == null) {
            currentText = "";
        }
        if (value != null) {
            newText = value.toString();
        }
        if (newText == null) {
            newText = "";
        }
        if (!Intrinsics.areEqual(currentText, newText)) {
            editText.setText(value);
            Editable replaced = editText.getText();
            // After replacing the text, the cursor moves to the end of it.
            editText.setSelection(replaced != null ? replaced.length() : 0);
        }
    }

    public final static void shakeHorizontally(LinearLayoutCompat layout, float offset) {
        // The offset is relative. CycleInterpolator(3) runs three sine cycles in 200 ms and ends
        // at zero, so the view finishes where it started.
        layout.animate().translationXBy(offset).setInterpolator(new CycleInterpolator(3)).setDuration(200).start();
    }

    public final static void showView(View view) {
        if (view != null) {
            // A null view is ignored.
            view.setVisibility(View.VISIBLE);
        }
    }

    public final static void hideView(View view) {
        if (view != null) {
            // GONE, so the view also gives up its layout space. A null view is ignored.
            view.setVisibility(View.GONE);
        }
    }

    /** Data binding's click on a view, as bindClickListener binds it. */
    public static void onClick(View view, View.OnClickListener listener) {
        bindClickListener(view, listener);
    }

    /** Shows (true) or dismisses (false) the loading popup of the screen on top. */
    public static void showLoadingDialog(boolean show) {
        Activity top = ActivityRegistry.Companion.getActivities().isEmpty() ? null : ActivityRegistry.Companion.getActivities().peek();
        if (top instanceof AppSmartActivity) {
            if (show) {
                AppSmartActivity.Companion.showLoading((AppSmartActivity) top);
            } else {
                ((AppSmartActivity) top).dismissLoading();
            }
        }
    }

    /** Dismisses the loading popup of the screen on top. */
    public static void dismiss() {
        showLoadingDialog(false);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static float getScreenDensity() {
        return ViewUtilsKotlin.getScreenDensity();
    }

    public static void bindAddressDetail(TextView tv, RouteBean bean) {
        ViewUtilsKotlin.bindAddressDetail(tv, bean);
    }

    public static void bindAddressTitle(TextView tv, RouteBean bean) {
        ViewUtilsKotlin.bindAddressTitle(tv, bean);
    }

    /** A route row's first line: the place, as the route list's load line shows it. */
    public static void bindFromText(TextView tv, RouteBean bean) {
        ViewUtilsKotlin.bindAddressTitle(tv, bean);
    }

    /** A route row's second line: the address and its contact, as the route list's unload line shows it. */
    public static void bindToText(TextView tv, RouteBean bean) {
        ViewUtilsKotlin.bindAddressDetail(tv, bean);
    }

    /** True when the permission's rationale is to be shown. */
    @Override
    public boolean test(Object value) {
        return ((Permission) value).shouldShowRequestPermissionRationale;
    }
}
