// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served by the registry). It runs no
// animations: a dismissed popup leaves its window on the main looper's next pass, never inside the
// caller's (such as a layout of the window's views).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;

import unnamed.ViewState;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** The window slot the popup is shown in; null while it is not shown or is dismissing. */
    public Host dialog;
    /** Holds the impl layout; placed by each popup type. */
    protected FrameLayout popupContainer;
    protected View popupImplView;
    private PopupInfo defaults;
    private boolean created;
    private ViewState animator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable removal = this::removeFromWindow;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The settings in force: popupInfo, else defaults. */
    private PopupInfo settings() {
        if (popupInfo != null) return popupInfo;
        if (defaults == null) defaults = new PopupInfo();
        return defaults;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The container of the impl layout, inside this view. */
    public View getPopupContentView() {
        return popupContainer;
    }

    public View getPopupImplView() {
        if (popupImplView == null && popupContainer != null && popupContainer.getChildCount() > 0) {
            return popupContainer.getChildAt(0);
        }
        return popupImplView;
    }

    public int getAnimationDuration() {
        return settings().animationDuration;
    }

    public int getPopupWidth() {
        return settings().popupWidth;
    }

    /** The animation run when the popup shows; null for none. */
    protected ViewState getPopupAnimator() {
        return null;
    }

    /** Builds the content once: the container of this popup type, then the impl layout. */
    protected void initPopupContent() {
        if (popupContainer != null && popupContainer.getParent() == null) addView(popupContainer);
        addInnerContent();
    }

    /** Inflates the impl layout into the container. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0 && popupContainer != null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, false);
            popupContainer.addView(popupImplView);
        }
    }

    /** Runs once, on the first show, after the content is built. */
    protected void onCreate() {
    }

    /** Runs after every dismiss. */
    protected void onDismiss() {
    }

    /** Runs when the host activity is destroyed. */
    protected void onDestroy() {
    }

    /** Sizes and places the container from the settings; each popup type adds its placement. */
    protected void applyInfo(PopupInfo info) {
        setBackgroundColor(info.hasShadowBg ? 0x7F000000 : 0);
        if (popupContainer == null) return;
        ViewGroup.LayoutParams lp = popupContainer.getLayoutParams();
        if (info.popupWidth > 0) lp.width = info.popupWidth;
        if (info.popupHeight > 0) lp.height = info.popupHeight;
        popupContainer.setLayoutParams(lp);
        popupContainer.setMinimumWidth(info.minWidth);
        if (popupContainer instanceof Container) {
            ((Container) popupContainer).maxWidth = info.maxWidth;
            ((Container) popupContainer).maxHeight = info.maxHeight;
        }
    }

    /** The popup's place over the activity window: dismissing it dismisses the popup. */
    public static final class Host {
        private final BasePopupView popup;

        Host(BasePopupView popup) {
            this.popup = popup;
        }

        public void dismiss() {
            popup.dismiss();
        }
    }

    /** A frame that measures no larger than maxWidth and maxHeight (0: no limit). */
    public static class Container extends FrameLayout {
        public int maxWidth;
        public int maxHeight;

        public Container(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(clamp(widthMeasureSpec, maxWidth), clamp(heightMeasureSpec, maxHeight));
        }

        private static int clamp(int spec, int max) {
            if (max <= 0) return spec;
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Adds the popup over the activity's window and runs the create hook on the first show; while it is
     *  dismissing, it stays in the window, shown. */
    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) return this;
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing()) return this;
        handler.removeCallbacks(removal);
        popupStatus = PopupStatus.Showing;
        PopupInfo info = settings();
        if (getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (!created) {
            created = true;
            initPopupContent();
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
            onCreate();
        }
        if (popupStatus != PopupStatus.Showing) return this; // the create hook dismissed it
        applyInfo(info);
        requestFocus();
        animator = getPopupAnimator();
        if (animator != null) {
            animator.onUpdate();
            animator.onHide(); // brings the content to full size and opacity
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        popupStatus = PopupStatus.Show;
        dialog = new Host(this);
        return this;
    }

    /** Hides the keyboard and leaves the window on the main looper's next pass (see removeFromWindow). */
    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        dialog = null;
        KeyboardUtils.hideSoftInput(this);
        handler.post(removal);
    }

    /** Ends a dismiss that no show has undone: removes the popup from the window and runs the dismiss hook. */
    private void removeFromWindow() {
        handler.removeCallbacks(removal);
        if (popupStatus != PopupStatus.Dismissing) return;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
    }

    public void toggle() {
        if (isShow()) dismiss(); else show();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    /** The host activity is destroyed: the popup leaves the window at once. */
    private void destroy() {
        dismiss();
        removeFromWindow();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            onDestroy();
        }
        Activity activity = activityOf(getContext());
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** True when the point (in this view's coordinates) lies inside the content. */
    protected boolean inContent(float x, float y) {
        View content = getPopupContentView();
        if (content == null) return false;
        Rect rect = new Rect();
        content.getHitRect(rect);
        return rect.contains((int) x, (int) y);
    }

    /** A touch outside the content dismisses the popup; with isClickThrough it also reaches the views below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PopupInfo info = settings();
        boolean outside = !inContent(event.getX(), event.getY());
        boolean mayDismiss = outside && !Boolean.FALSE.equals(info.isDismissOnTouchOutside);
        if (info.isClickThrough && outside) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && mayDismiss) dismiss();
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mayDismiss) dismiss();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!Boolean.FALSE.equals(settings().isDismissOnBackPressed)) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
