/*
 * An Interpolator whose curve depends on the type fixed at construction: type 0 delegates to
 * Transition.a and every other value to Transition.e.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class EaseInterpolator implements Interpolator, EaseFunction, TimingFunction {
    public final int type;

    public EaseInterpolator(int i) {
        this.type = i;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float x) {
        switch (this.type) {
            case 0:
                return Transition.a(x);
            default:
                return Transition.e(x);
        }
    }
}
