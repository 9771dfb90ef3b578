package unnamed;

/**
 * Runnable that finishes the activity held by the given widget.
 */
public final class FinishDialogTask implements Runnable {

    public final com.alipay.sdk.widget.d dialog;

    public FinishDialogTask(com.alipay.sdk.widget.d dialog) {
        this.dialog = dialog;
    }

    /**
     * Meant to be posted, so finishing happens later on whichever thread runs it.
     */
    @Override
    public final void run() {
        dialog.a.finish();
    }
}
