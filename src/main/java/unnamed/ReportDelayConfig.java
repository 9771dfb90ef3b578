/*
 * Holds an interval that lifecycle callbacks switch: onAppStart sets it to 30000, and onAppStop
 * restores the defaultInterval fixed at construction.
 */
package unnamed;

public final class ReportDelayConfig extends EmptyLifecycleCallbacks {
    public final long defaultInterval;
    public long interval;

    public ReportDelayConfig(long interval, long defaultInterval) {
        this.interval = interval;
        this.defaultInterval = defaultInterval;
    }

    @Override // unnamed.EmptyLifecycleCallbacks
    public final void onAppStop() {
        this.interval = this.defaultInterval;
    }

    @Override // unnamed.EmptyLifecycleCallbacks
    public final void onAppStart() {
        this.interval = 30000L;
    }
}
