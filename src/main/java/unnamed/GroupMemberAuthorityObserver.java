/*
 * Observes data for a group member authority activity, with the constructor's int choosing the
 * reaction. Type 0 expects ChatDialogData and passes it to handleResult with a new ResultCallback;
 * any other type refreshes the activity's data on every non-null EaseEvent, whatever kind of event
 * it is. The type numbers map the other way round from ChatHxObserver.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.group.activity.GroupMemberAuthorityActivity;
import com.hyphenate.easeui.model.EaseEvent;

public final class GroupMemberAuthorityObserver implements Observer {
    public final /* synthetic */ int type;
    public final /* synthetic */ GroupMemberAuthorityActivity activity;

    public GroupMemberAuthorityObserver(GroupMemberAuthorityActivity groupMemberAuthorityActivity, int i) {
        this.type = i;
        this.activity = groupMemberAuthorityActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                ChatDialogData chatDialogData = (ChatDialogData) obj;
                int i = GroupMemberAuthorityActivity.DEFAULT_VALUE;
                GroupMemberAuthorityActivity groupMemberAuthorityActivity = this.activity;
                groupMemberAuthorityActivity.handleResult(chatDialogData, new GroupMemberAuthorityActivity.ResultCallback(groupMemberAuthorityActivity));
                return;
            default:
                EaseEvent easeEvent = (EaseEvent) obj;
                int i2 = GroupMemberAuthorityActivity.DEFAULT_VALUE;
                if (easeEvent == null) {
                    return;
                }
                this.activity.refreshData();
                return;
        }
    }
}
