package unnamed;

import com.rennovik.transport.shipper.ui.SplashActivity;

/**
 * Checks the splash screen's agreement wait again half a second later, while the activity lives: the splash
 * screen keeps waiting this way until the agreement is accepted (DeferredAction kind 6 is the same check).
 */
public final class SplashPostAction implements Runnable {
    public final SplashActivity target;
    public final int kind;

    public SplashPostAction(SplashActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!target.isFinishing()) {
            target.getWindow().getDecorView().postDelayed(target::initSdksOnceAgreed, 500);
        }
    }
}
