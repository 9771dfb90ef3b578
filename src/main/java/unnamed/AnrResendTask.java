/*
 * Runs one step of ANR handling: it tells the handler the ANR was dealt with and resends SIGQUIT
 * through the native crash handler, in an order that depends on whether the app is in the
 * foreground.
 */
package unnamed;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

/* 补发信号 */
public final class AnrResendTask implements Runnable {

    public final AnrHandler handler;

    public AnrResendTask(AnrHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // A foreground ANR gets SIGQUIT resent before onAnrHandled runs; a background one only
        // after onAnrHandled returns, so the handler's work finishes first.
        if (handler.monitor.isForeground()) {
            CrashLogUtil.logByLevel(1, "Found foreground anr, resend sigquit immediately.");
            NativeCrashHandler.getInstance().resendSigquit();
            handler.onAnrHandled(null);
            CrashLogUtil.logByLevel(1, "Finish handling one anr.");
        } else {
            CrashLogUtil.logByLevel(1, "Found background anr, resend sigquit later.");
            handler.onAnrHandled(null);
            CrashLogUtil.logByLevel(1, "Finish handling one anr, now resend sigquit.");
            NativeCrashHandler.getInstance().resendSigquit();
        }
    }
}
