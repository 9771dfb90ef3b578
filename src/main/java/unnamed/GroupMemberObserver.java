/*
 * One LiveData observer serving two roles on the group member authority activity, chosen by mode.
 * Mode 0 treats each value as ChatDialogData and hands it to parseResource with a new
 * ResultCallback. Any other mode treats it as an EaseEvent and refreshes the activity's data.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.group.activity.GroupMemberAuthorityActivity;
import com.hyphenate.easeui.model.EaseEvent;

public final class GroupMemberObserver implements Observer {
    public final int mode;
    public final GroupMemberAuthorityActivity activity;

    public GroupMemberObserver(GroupMemberAuthorityActivity groupMemberAuthorityActivity, int i1) {
        mode = i1;
        activity = groupMemberAuthorityActivity;
    }

    @Override
    public final void onChanged(Object obj) {
		// A value of the wrong type for the mode fails its cast with a ClassCastException.
		switch (mode) {

			case 0:
				onResourceChanged((ChatDialogData) obj);

				return;

			default:
				onEventChanged((EaseEvent) obj);
		}
    }

    private void onResourceChanged(ChatDialogData onChanged) {
        activity.parseResource(onChanged, new GroupMemberAuthorityActivity.ResultCallback(activity));
    }

    private void onEventChanged(EaseEvent easeEvent) {
        // A null event is ignored; any non-null event triggers a refresh regardless of its
        // contents.
        if (easeEvent != null) {
            activity.refreshData();
        }
    }

}
