/*
 * Animator update listener that moves the scan line image of an HmsScanView vertically through the
 * view's scan area in step with the animated value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.rennovik.core.ui.databinding.LayoutHmsScanBinding;
import com.rennovik.core.ui.scankit.HmsScanView;

import kotlin.jvm.internal.Intrinsics;

public final class ScanLineAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final HmsScanView scanView;

  public ScanLineAnimatorListener(HmsScanView scanView) {
    this.scanView = scanView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    HmsScanView scanView = this.scanView;
    Intrinsics.checkNotNullParameter(scanView, "this$0");
    Object animatedValue = animation.getAnimatedValue();
    // Animated values that are not Float, such as those from an int animator, are ignored.
    Float that = animatedValue instanceof Float ? (Float) animatedValue : null;
    if (that != null) {
      float progress = that.floatValue();
      LayoutHmsScanBinding binding = scanView.binding;
      View lightImage = binding.ivScanLine;
      Rect scanArea = scanView.scanArea;
      float top = scanArea.top;
      // The line's bottom edge tracks the progress point: with top 100, height 400, progress 0.5
      // and a 20-pixel line, translationY is 400*0.5 + 100 - 20 = 280.
      lightImage.setTranslationY(
          scanArea.height() * progress + top - binding.ivScanLine.getHeight());
    }
  }
}
