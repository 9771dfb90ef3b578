/*
 * Fades the background of an image viewer's photo container between two colors as a value animator
 * runs, setting one blended color on each animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lxj.xpopup.core.ImageViewerPopupView;

public final class ColorFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageViewerPopupView view;
    public final int startColor;
    public final int endColor;
    public ColorFadeUpdateListener(ImageViewerPopupView view, int startColor, int endColor) {
        this.view = view;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ImageViewerPopupView view = this.view;
        // Each frame takes the animator's current fraction and lets the viewer's evaluator blend
        // startColor toward endColor by it. The boxed Integer result is unboxed into the
        // container's background color.
        view.photoViewContainer.setBackgroundColor((Integer) view.argbEvaluator.evaluate(valueAnimator.getAnimatedFraction(), startColor, endColor));
    }
}
