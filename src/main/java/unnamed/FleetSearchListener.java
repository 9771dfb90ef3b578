/*
 * Runs a fleet search when the keyword field reports an editor action, whatever the action id. The
 * field's text goes to the view model's remote mediator and then to its searchKeyword value. A
 * null text becomes a null keyword.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.rennovik.transport.home.activity.FleetSelectorActivity;
import com.rennovik.transport.home.vm.FleetViewModel;

public final class FleetSearchListener implements TextView.OnEditorActionListener {
    public final FleetSelectorActivity activity;

    public FleetSearchListener(FleetSelectorActivity fleetSelectorActivity) {
        this.activity = fleetSelectorActivity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String keyword;
        int defaultValue = FleetSelectorActivity.DEFAULT_VALUE;
        FleetSelectorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FleetViewModel model = activity.getViewModel();
        CharSequence text = view.getText();
        if (text == null) {
            keyword = null;
        }
        else {
            keyword = text.toString();
        }

        // Set on the mediator first, so it already holds the keyword when observers of
        // searchKeyword react.
        model.getRemoteMediator().setSearchKeyword(keyword);
        model.getSearchKeyword().setValue(keyword);
        // Returning true marks the action as handled, so the default editor handling does not run.
        return true;
    }
}
