/*
 * Adapts any View to the RefreshHeader interface so a refresh layout can use it as a header. When
 * the wrapped view itself implements RefreshHeader, each callback is forwarded to it. Otherwise
 * the callbacks do nothing, onFinish returns 0 and horizontal drag is reported as unsupported.
 * getSpinnerStyle works out a style from the view's layout params and caches it in spinnerStyle.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 内部定义的组合 Header 到 RefreshHeader
 */
@SuppressLint("RestrictedApi")
public class RefreshHeaderWrapper implements RefreshHeader {

    @NonNull
    public final View view;
    /**
     * Cache for getSpinnerStyle. It is null until first computed and this class never clears it,
     * so later changes to the layout params are not picked up.
     */
    public DragMode spinnerStyle;

    public RefreshHeaderWrapper(@NonNull View wrapped) {
        this.view = wrapped;
    }

    @NonNull
    @Override
    public final View getView() {
        return view;
    }

    @NonNull
    @Override
    public final DragMode getSpinnerStyle() {
        // A view that is itself a header decides its own style on every call, and the cache is
        // bypassed.
        if (view instanceof RefreshHeader) {
            return ((RefreshHeader) view).getSpinnerStyle();
        }
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // An explicit style in SmartRefreshLayout's layout params wins and is cached; if that
        // style is null, the height rule below applies.
        if (params instanceof SmartRefreshLayout.k) {
            spinnerStyle = ((SmartRefreshLayout.k) params).b;
            if (spinnerStyle != null) {
                return spinnerStyle;
            }
        }
        // Example: a height of 0 or MATCH_PARENT gives Scale, while WRAP_CONTENT or a height of
        // 120 pixels gives Translate; a view with no layout params also gives Translate.
        if (params != null && (params.height == 0 || params.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
            spinnerStyle = DragMode.Scale;
        } else {
            spinnerStyle = DragMode.Translate;
        }
        return spinnerStyle;
    }

    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onHorizontalDrag(percentX, offsetX, offsetMax);
        }
    }

    @Override
    public final void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onStartAnimator(layout, height, maxDragHeight);
        }
    }

    @Override
    public final int onFinish(@NonNull SmartRefreshLayout layout, boolean success) {
        if (view instanceof RefreshHeader) {
            return ((RefreshHeader) view).onFinish(layout, success);
        }
        // A plain view returns 0 here, since it has no finish logic of its own.
        return 0;
    }

    @Override
    public final void onStateChanged(RefreshLayout layout, HeaderRefreshState oldState, HeaderRefreshState newState) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onStateChanged(layout, oldState, newState);
        }
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return view instanceof RefreshHeader && ((RefreshHeader) view).isSupportHorizontalDrag();
    }

    @Override
    public final void onMoving(int offset, float percent, int height, int maxDragHeight) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onMoving(offset, percent, height, maxDragHeight);
        }
    }

    @Override
    public final void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onReleased(layout, height, maxDragHeight);
        }
    }

    @Override
    public final void onReleasing(int offset, float percent, int height, int maxDragHeight) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onReleasing(offset, percent, height, maxDragHeight);
        }
    }

    @Deprecated
    @Override
    public final void setPrimaryColors(@ColorInt int... colors) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).setPrimaryColors(colors);
        }
    }
}
