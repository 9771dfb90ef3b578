/*
 * Interpolator that selects by mode: 0 returns Transition.d of the fraction, and every other mode
 * returns Transition.h.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class TransitionInterpolator2 implements Interpolator {
    public final int mode;

    public TransitionInterpolator2(int i) {
        mode = i;
    }

    @Override
    public final float getInterpolation(float fraction) {
        switch (mode) {
            case 0:
                return Transition.d(fraction);
            default:
                return Transition.h(fraction);
        }
    }
}
