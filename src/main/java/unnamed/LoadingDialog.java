/*
 * ProgressDialog subclass that only forwards the context and theme to the platform constructor.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

public final class LoadingDialog extends ProgressDialog {
    public LoadingDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }
}
