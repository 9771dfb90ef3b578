/*
 * Dismiss listener holding an OwnerDialog; on dismiss it only calls getClass() on that dialog,
 * which throws NullPointerException if the dialog is null and otherwise has no effect.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final OwnerDialog dialog;

    public DialogDismissListener(OwnerDialog ownerDialog) {
        this.dialog = ownerDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.dialog.getClass();
    }
}
