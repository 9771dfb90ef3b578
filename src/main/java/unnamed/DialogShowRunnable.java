/*
 * Shows the host's loading dialog, creating it as non-cancelable on first use, and schedules
 * message 1 on the host handler ten seconds after each fresh show.
 */
package unnamed;

public final class DialogShowRunnable implements Runnable {
    public final LoadingDialogHost host;

    public DialogShowRunnable(LoadingDialogHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        LoadingDialogHost holder = this.host;
        if (holder.dialog == null) {
            holder.dialog = holder.new LoadingDialog(holder.context);
            LoadingDialogHost.LoadingDialog created = holder.dialog;
            created.setCancelable(false);
        }

        try {
            LoadingDialogHost.LoadingDialog dialog = holder.dialog;
            // Only a dialog that is not already showing is shown, so a repeated run schedules no
            // second message; show failures are printed, not thrown.
            if (!dialog.isShowing()) {
                dialog = holder.dialog;
                dialog.show();
                holder.handler.sendEmptyMessageDelayed(1, 10000L);
            }
        } catch (Exception e) {
            Checks.printError(e);
        }

    }
}
