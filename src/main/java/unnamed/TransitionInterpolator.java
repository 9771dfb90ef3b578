/*
 * Constraint layout interpolator whose output is Transition.b applied to the input fraction. The
 * stored type does not affect the result.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class TransitionInterpolator implements Interpolator, Tagged {
    public final int type;

    public TransitionInterpolator(int i) {
        this.type = i;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.b(f);
    }
}
