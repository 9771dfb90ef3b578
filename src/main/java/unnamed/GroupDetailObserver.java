/*
 * Routes Resource updates to GroupDetailActivity.handleResource, with the index fixed at
 * construction choosing the callback: 0 a DetailResultCallback and 1 a GroupResultCallback, both
 * bound to the activity, and any other index a DetachedResultCallback that takes no activity.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.group.activity.GroupDetailActivity;

public final class GroupDetailObserver implements Observer {
    public final int index;
    public final GroupDetailActivity activity;

    public GroupDetailObserver(GroupDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Resource uiState;
        switch (index) {
            case 0:
                uiState = (Resource) o;
                activity.handleResource(uiState, new GroupDetailActivity.DetailResultCallback(activity));
                break;
            case 1:
                uiState = (Resource) o;
                activity.handleResource(uiState, new GroupDetailActivity.GroupResultCallback(activity));
                break;
            default:
                uiState = (Resource) o;
                // Any index other than 0 or 1 lands here, negative ones included.
                activity.handleResource(uiState, new GroupDetailActivity.DetachedResultCallback());
                break;
        }
    }
}
