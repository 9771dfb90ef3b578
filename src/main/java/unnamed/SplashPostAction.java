package unnamed;

import android.app.Activity;

/**
 * Checks a splash DeferredAction again half a second later, while the activity lives: the splash
 * screen keeps waiting this way until the agreement is accepted.
 */
public final class SplashPostAction implements Runnable {
    public final Activity target;
    public final int kind;

    public SplashPostAction(Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!target.isFinishing()) {
            target.getWindow().getDecorView().postDelayed(new DeferredAction(target, kind), 500);
        }
    }
}
