/*
 * On each repeat of the spinner animation, saves the ring's current trims and rotation as the
 * stored values, moves to the next ring color and starts the new cycle at the old end trim. The
 * drawable's running flag then chooses between a one-time duration reset and a step of the
 * drawable's rotation.
 */
package unnamed;

import android.view.animation.Animation;

public final class SpinnerAnimationListener implements Animation.AnimationListener {
    public final SpinnerDrawable drawable;
    public final SpinnerDrawable.Ring ring;

    public SpinnerAnimationListener(SpinnerDrawable spinnerDrawable, SpinnerDrawable.Ring ring) {
        this.drawable = spinnerDrawable;
        this.ring = ring;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        SpinnerDrawable.Ring ring = this.ring;
        ring.storedStartTrim = ring.startTrim;
        float f2 = ring.endTrim;
        ring.storedEndTrim = f2;
        ring.storedRotation = ring.rotation;
        // The index wraps around, so with three colors index 2 becomes 0; an empty colors array
        // makes the modulo throw ArithmeticException.
        ring.colorIndex = (ring.colorIndex + 1) % ring.colors.length;
        ring.currentColor = ring.colors[ring.colorIndex];
        ring.startTrim = f2;
        // The flag is cleared here, so this branch runs once each time it is set, and rotation
        // stays unchanged on that repeat.
        if (this.drawable.running) {
            SpinnerDrawable spinnerDrawable = this.drawable;
            spinnerDrawable.running = false;
            animation.setDuration(1332L);
            SpinnerDrawable.Ring ring2 = spinnerDrawable.ring;
            if (ring2.needsInvalidate) {
                ring2.needsInvalidate = false;
                spinnerDrawable.invalidateSelf();
                return;
            }
            return;
        }
        SpinnerDrawable spinnerDrawable2 = this.drawable;
        // Rotation steps through 0, 1, 2, 3 and 4, then back to 0; onAnimationStart resets it to
        // 0.
        spinnerDrawable2.rotation = (spinnerDrawable2.rotation + 1.0f) % 5.0f;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        SpinnerDrawable spinnerDrawable = this.drawable;
        spinnerDrawable.rotation = 0.0f;
    }
}
