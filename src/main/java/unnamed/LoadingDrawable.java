/*
 * Draws a loading spinner of twelve capsule-shaped bars arranged around the centre of the bounds.
 * The whole ring is rotated by the angle field. An animator counts linearly from 30 to 3600 every
 * 10 s and repeats without end; its update listener is given this drawable. start and stop drive
 * only that animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadingDrawable extends Drawable implements Animatable {
    public int angle = 0;

    public ValueAnimator animator;
    public final Path path = new Path();
    public final Paint paint = new Paint();

    /**
     * Instantiates a new Loading drawable.
     */
    public LoadingDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
        // Each cycle runs from 30 to 3600 over 10000 ms, then restarts at 30 because of RESTART
        // mode.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.addUpdateListener(new AngleUpdateListener(this));
        animator.setDuration(10000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // The save here pairs with the restore at the end, undoing the base rotation and the
        // twelve step rotations.
        canvas.save();

        canvas.rotate((float) angle, width / 2, height / 2);

        // Bar radius is a twentieth of the width, clamped to at least 1 px; a 200 px width gives
        // 10, and a 15 px width gives 1.
        int length = width / 20;

        length = Math.max(1, length);

        for (int i = 0; i < 12; i++) {
            path.reset();
            // Each bar is a capsule of two circles joined by a rectangle; with width 200 and
            // radius 10, the circles sit at x=190 and x=150 and the rect spans 150..190, ±10
            // around the vertical centre.
            path.addCircle(width - length, height / 2, length, Path.Direction.CW);
            path.addRect(width - 5 * length, height / 2 - length, width - length, height / 2 + length, Path.Direction.CW);
            path.addCircle(width - 5 * length, height / 2, length, Path.Direction.CW);

            // Alpha grows by 17 per bar starting at 85, so successive bars get more opaque around
            // the ring.
            paint.setAlpha(17 * (i + 5));
            // The canvas turns 30 degrees before each bar and the turns accumulate, so twelve bars
            // cover 360 degrees.
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        // Reported translucent because the bars are drawn with partial alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final void start() {
        // The guard keeps a running animation from restarting at its first value.
        if (!isRunning()) animator.start();
    }

    @Override
    public final void stop() {
        // cancel leaves the animator at its current value instead of jumping to the end.
        if (isRunning()) animator.cancel();
    }
}
