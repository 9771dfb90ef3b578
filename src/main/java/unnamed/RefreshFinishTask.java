/*
 * Finishes a running refresh on a SmartRefreshLayout. It acts only while the layout is in the
 * Refreshing state and both n0 and p0 are set, then moves the state to RefreshFinish.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshFinishTask implements Runnable {
    public final SmartRefreshLayout layout;
    public final boolean animateFinish;

    public RefreshFinishTask(SmartRefreshLayout sfl) {
        layout = sfl;
        animateFinish = true;
    }

    @Override
    public final void run() {
        SmartRefreshLayout sfl = this.layout;
        // Always true, since the only constructor sets it.
        boolean animateFinish = this.animateFinish;
        if (sfl.u0 == RefreshState.Refreshing && sfl.n0 != null && sfl.p0 != null) {
            sfl.n(RefreshState.RefreshFinish);
            // The value returned by n0.f is the delay passed to the animation below.
            // Integer.MAX_VALUE stops this run right after the state change.
            int delayed = sfl.n0.f(sfl, animateFinish);
            if (delayed < Integer.MAX_VALUE) {
                // When n is set, it is cleared and a synthetic ACTION_DOWN then ACTION_MOVE pair
                // is sent at x j, with the down point a*2 smaller on the y axis than the move
                // point.
                if (sfl.n) {
                    sfl.d = 0;
                    sfl.i = sfl.k;
                    sfl.n = false;
                    long time = System.currentTimeMillis();
                    SmartRefreshLayout.a(sfl, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, sfl.j, sfl.i + sfl.b - sfl.a * 2, 0));
                    SmartRefreshLayout.b(sfl, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, sfl.j, sfl.i + sfl.b, 0));
                }
                // The sign of b picks the branch. When b is positive, f is called and, if K is
                // set, the listener from p0.g is attached to the returned animator. When b is
                // negative, only f is called. When b is zero, l and p are called directly.
                if (sfl.b > 0) {
                    ValueAnimator animator = sfl.f(0, delayed, sfl.v, sfl.f);
                    RefreshAnimatorListener listener = null;
                    if (sfl.K) {
                        listener = sfl.p0.g(sfl.b);
                    }
                    if (animator != null && listener != null) {
                        animator.addUpdateListener(listener);
                    }
                } else if (sfl.b < 0) {
                    sfl.f(0, delayed, sfl.v, sfl.f);
                } else {
                    sfl.l(0, true);
                    sfl.p();
                }
            }
        }
    }
}
