/*
 * Animates a target view between a shrunk, transparent state at 0.95 scale and full size and
 * opacity, scaling around a pivot chosen from position. onUpdate sets the shrunk state at once and
 * posts the pivot choice; onShow animates toward the shrunk state with an end listener, and onHide
 * posts an overshooting return to full size. The shared state lives in the ViewState base, read
 * through attached, targetView, position and duration.
 */
package unnamed;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class PivotScaleAnimator extends ViewState {
    /**
     * 动画的缩放比例
     */
    private static final float SCALE_FACTOR = 0.95f;

    public PivotScaleAnimator(View view, int position) {
        super(view, position, 1);
    }

    @Override
    public final void onShow() {
        // Skips the animation entirely while attached is set.
        if (this.attached) {
            return;
        }
        targetView.animate()
                .scaleX(SCALE_FACTOR).scaleY(SCALE_FACTOR)
                .alpha(0f)
                .setDuration(duration).setInterpolator(new FastOutSlowInInterpolator())
                .setListener(new AnimatorEndListener(this)).start();
    }

    @Override
    public final void onHide() {
        // Posted, so the restore starts only after work already queued on the view's thread.
        targetView.post(() -> {
            targetView.animate()
                    .scaleX(1f).scaleY(1f)
                    .alpha(1f)
                    .setDuration(duration).setInterpolator(new OvershootInterpolator(1)).start();
        });
    }

    @Override
    public final void onUpdate() {
        // Applied immediately, before the pivot is known, so the view starts out shrunk and
        // invisible.
        targetView.setScaleX(SCALE_FACTOR);
        targetView.setScaleY(SCALE_FACTOR);
        targetView.setAlpha(0f);

        // Posted so the measured sizes are read after layout; e.g. a 200 by 100 view gets pivot
        // (100, 50) for ordinal 0 and (200, 100) for ordinal 4, and other ordinals leave the pivot
        // unchanged.
        targetView.post(() -> {
            // 0：中心；1～4：左上、右上、左下、右下
            switch (PivotModeUtils.ordinalOf(position)) {
                case 0:
                    targetView.setPivotX(targetView.getMeasuredWidth() / 2.0f);
                    targetView.setPivotY(targetView.getMeasuredHeight() / 2.0f);
                    break;
                case 1:
                    targetView.setPivotX(0);
                    targetView.setPivotY(0);
                    break;
                case 2:
                    targetView.setPivotX(targetView.getMeasuredWidth());
                    targetView.setPivotY(0);
                    break;
                case 3:
                    targetView.setPivotX(0);
                    targetView.setPivotY(targetView.getMeasuredHeight());
                    break;
                case 4:
                    targetView.setPivotX(targetView.getMeasuredWidth());
                    targetView.setPivotY(targetView.getMeasuredHeight());
                    break;
                default:
                    break;
            }
        });
    }
}
