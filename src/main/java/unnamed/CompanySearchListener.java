/*
 * Reloads the company selector's list whenever a text field fires an editor action, such as the
 * keyboard's search or done key.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.rennovik.transport.home.activity.CompanySelectorActivity;

public final class CompanySearchListener implements TextView.OnEditorActionListener {
    public final CompanySelectorActivity activity;
    public CompanySearchListener(CompanySelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        this.activity.getAdapter().refresh();
        // Returning true marks the action as handled, so the editor does not also run its default
        // behavior for that key.
        return true;
    }
}
