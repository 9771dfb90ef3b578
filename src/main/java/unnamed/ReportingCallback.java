/*
 * Forwards failure and success reports to an optional ProgressCallback, then records the outcome
 * on the ReportData: false after a failure, true after a success.
 */
package unnamed;

public final class ReportingCallback implements ProgressCallback {

    /**
     * May be null; reports are then only recorded, not forwarded.
     */
    public final ProgressCallback listener;
    public final ReportData reportData;

    public ReportingCallback(ReportData reportData, ProgressCallback progressCallback) {
        it0.h(reportData, "reportData");
        this.reportData = reportData;
        this.listener = progressCallback;
    }

    @Override
    public final void onFailure(int i, int i2, int i3, String str) {
        ProgressCallback progressCallback = this.listener;
        if (progressCallback != null) {
            progressCallback.onFailure(i, i2, i3, str);
        }
        this.reportData.setSuccess(false);
    }

    @Override
    public final void onSuccess(int i, int i2) {
        ProgressCallback progressCallback = this.listener;
        if (progressCallback != null) {
            progressCallback.onSuccess(i, i2);
        }
        this.reportData.setSuccess(true);
    }
}
