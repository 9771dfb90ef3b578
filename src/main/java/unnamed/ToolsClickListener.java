/*
 * Click handler for controls on the internal tools screen. The action code given at construction
 * decides what a click does.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rennovik.bus.debug.DebugPushActivity;
import com.rennovik.bus.internal_tools.InternalToolsActivity;

public final class ToolsClickListener implements View.OnClickListener {
    public final int action;
    public final InternalToolsActivity activity;
    public ToolsClickListener(InternalToolsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 closes the screen. Any other code, not just 1, opens the debug push screen
        // using the activity's context.
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            default:
                this.activity.startActivity(new Intent(this.activity.getContext(), DebugPushActivity.class));
                break;
        }
    }
}
