/*
 * Runnable that finishes a refresh on a SmartRefreshLayout in two passes, with step choosing the
 * pass. The first run settles the refresh state: it clears a pending refresh, cancels a header
 * drag animation, or, while refreshing with s0 and u0 set, moves to RefreshFinish and reposts
 * itself after delay milliseconds. The second run gets a finish result from s0. When that result
 * is below Integer.MAX_VALUE, it ends any in-progress touch gesture with synthetic events and then
 * brings the spinner back toward zero.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SmartRefreshFinisher implements Runnable {
    public final SmartRefreshLayout layout;
    public final int delay;
    public final Boolean noMoreDataResult;
    public final boolean noMoreData;
    public int step;

    public SmartRefreshFinisher(SmartRefreshLayout layout, int delayed, Boolean result, boolean noMoreData) {
        this.layout = layout;
        delay = delayed;
        noMoreDataResult = result;
        this.noMoreData = noMoreData;
        step = 0;
    }

    @Override
    public final void run() {
        int differTime;
        // Step 0 marks the first pass, and the else branch handles the delayed rerun.
        if (step == 0) {
            if (layout.y0 == RefreshState.None && layout.z0 == RefreshState.Refreshing) {
                layout.z0 = RefreshState.None;
            } else {
                ValueAnimator valueAnimator1 = layout.I0;
                if (valueAnimator1 != null && layout.y0.isHeader && (layout.y0.isDragging || layout.y0 == RefreshState.RefreshReleased)) {
                    layout.I0.setDuration(0L);
                    layout.I0.cancel();
                    layout.I0 = null;
                    if (layout.x0.a(0) == null) {
                        layout.p(RefreshState.None);
                    } else {
                        layout.p(RefreshState.PullDownCanceled);
                    }
                } else if (layout.y0 == RefreshState.Refreshing && layout.s0 != null && layout.u0 != null) {
                    // step must change before the repost so that the delayed run takes the second
                    // pass instead of repeating the first.
                    step += 1;
                    layout.w0.postDelayed(this, delay);
                    layout.p(RefreshState.RefreshFinish);
                    if (noMoreDataResult == Boolean.FALSE) {
                        layout.s(false);
                    }
                }
            }
            // This check runs whichever branch above was taken, so a TRUE result always sets the
            // no-more-data flag during the first pass.
            if (Boolean.TRUE == noMoreDataResult) {
                layout.s(true);
            }
        } else {
            int finishResult = layout.s0.f(layout, noMoreData);
            if (finishResult < Integer.MAX_VALUE) {
                long timeMillis;
                if (layout.n || layout.d0) {
                    timeMillis = System.currentTimeMillis();
                    if (layout.n) {
                        layout.i = layout.k;
                        layout.d = 0;
                        layout.n = false;
                        // The synthetic events use MotionEvent actions 0 (down) and then 2 (move),
                        // with one shared timestamp.
                        SmartRefreshLayout.a(layout, MotionEvent.obtain(timeMillis,  timeMillis,  0, layout.j, layout.k + layout.b - layout.a * 2,  0));
                        SmartRefreshLayout.b(layout, MotionEvent.obtain(timeMillis,  timeMillis,  2, layout.j, layout.k + layout.b,  0));
                    }
                    if (layout.d0) {
                        layout.c0 = 0;
                        // Action 1 is an up event at the stored touch position.
                        SmartRefreshLayout.c(layout, MotionEvent.obtain(timeMillis,  timeMillis, 1, layout.j, layout.k,  0));
                        layout.d0 = false;
                        layout.d = 0;
                    }
                }
                differTime = layout.f;
                // The sign of b picks how to finish. A positive value calls g and, when O is set,
                // attaches a listener from u0. Zero resets through x0 and sets the state to None.
                // A negative value calls g alone.
                if (layout.b > 0) {
                    ValueAnimator valueAnimator1 = layout.g(0, finishResult, layout.z, differTime);
                    ContentUpdateListener valueAnimatorUpdateListener = null;
                    if (layout.O) {
                        valueAnimatorUpdateListener = layout.u0.e(layout.b);
                    }
                    if (valueAnimator1 != null && valueAnimatorUpdateListener != null) {
                        valueAnimator1.addUpdateListener(valueAnimatorUpdateListener);
                    }
                } else if (layout.b >= 0) {
                    SmartRefreshLayout.j updateListener = layout.x0;
                    updateListener.b(0, false);
                    updateListener.e(RefreshState.None);
                } else {
                    layout.g(0, finishResult, layout.z, differTime);
                }
            }

        }
    }
}
