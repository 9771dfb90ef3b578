/*
 * Animation that updates a CircularProgressDrawable each frame and invalidates it after its
 * writes. The drawable's i flag picks the path: one moves the drawable's ring b from starting
 * values held in state, and the other moves state's d in the first half of the run and e in the
 * second, while turning the ring and the drawable's c.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class RingAnimation extends Animation {
    public final CircularProgressDrawable.Ring state;
    public final CircularProgressDrawable drawable;

    public RingAnimation(CircularProgressDrawable circularProgressDrawable, CircularProgressDrawable.Ring ring) {
        super();
        this.drawable = circularProgressDrawable;
        this.state = ring;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        CircularProgressDrawable circularProgressDrawable = this.drawable;
        boolean finishing = circularProgressDrawable.i;
        CircularProgressDrawable.Ring ring = circularProgressDrawable.b;
        CircularProgressDrawable.Ring state = this.state;
        if (finishing) {
            CircularProgressDrawable.a(f, state);
            // For example, state.m at 1.0 gives floor(1.25) + 1 = 2.
            float floor = (float) ((Math.floor((double) (state.m / 0.8f)) + 1.0d) / 1.0d);
            float radians = (float) Math.toRadians(state.g / (state.q * 6.283185307179586d));
            float startingStart = state.k;
            float startingEnd = state.l;
            // Linear from startingStart toward startingEnd minus radians: start 0.1, end 0.6,
            // radians 0.05 and f 0.5 give 0.325.
            ring.d = ((startingEnd - radians) - startingStart) * f + startingStart;
            ring.e = startingEnd;
            circularProgressDrawable.invalidateSelf();
            float startingRotation = state.m;
            ring.f = TextBuilderUtils.scaleOffset(floor, startingRotation, f, startingRotation);
            circularProgressDrawable.invalidateSelf();
        } else {
            float radians2 = (float) Math.toRadians(state.g / (state.q * 6.283185307179586d));
            float startingEnd = state.l;
            float startingStart = state.k;
            float startingRotation = state.m;
            CircularProgressDrawable.a(f, state);
            // Each half rescales f to the range 0..1 for interpolator k, so f 0.25 and f 0.75 both
            // pass 0.5.
            if (f <= 0.5f) {
                state.d = (CircularProgressDrawable.k.getInterpolation(f/0.5f) * (0.8f - radians2)) + startingStart;
            }
            if (f > 0.5f) {
                state.e = (CircularProgressDrawable.k.getInterpolation((f - 0.5f) / 0.5f) * (0.8f - radians2)) + startingEnd;
            }
            ring.f = startingRotation + (0.25f * f);
            circularProgressDrawable.invalidateSelf();
            // With drawable field f at 1 and fraction 0.5, the result is 216 + 108 = 324.
            circularProgressDrawable.c = ((circularProgressDrawable.f / 5.0f) * 1080.0f) + (f * 216.0f);
            circularProgressDrawable.invalidateSelf();
        }
    }
}
