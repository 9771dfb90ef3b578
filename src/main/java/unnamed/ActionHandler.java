package unnamed;

import android.app.Activity;

/**
 * Activity module of an activity component: holds the activity that the component serves.
 */
public final class ActionHandler {
    public final Activity activity;

    public ActionHandler(Activity activity) {
        this.activity = activity;
    }
}
