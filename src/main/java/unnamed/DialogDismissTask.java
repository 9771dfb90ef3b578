/*
 * Dismisses the helper's dialog if it is showing, first removing pending handler messages with
 * what 1. Any exception from those calls goes to Checks.reportException instead of being rethrown.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismissTask implements Runnable {
    public final DialogHelper owner;

    public DialogDismissTask(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DialogHelper helper = this.owner;
        Dialog dialog = helper.dialog;
        if (dialog != null && dialog.isShowing()) {
            try {
                helper.handler.removeMessages(1);
                helper.dialog.dismiss();
            } catch (Exception e) {
                Checks.reportException(e);
            }
        }
    }
}
