package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Marks a popup animator busy while its fade-out runs (PivotScaleAnimator.onShow), so a second
 * call during the animation does nothing; the end frees it again.
 */
class AnimatorEndListener(private val state: ViewState) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        state.attached = true
    }

    override fun onAnimationEnd(animation: Animator) {
        state.attached = false
    }
}
