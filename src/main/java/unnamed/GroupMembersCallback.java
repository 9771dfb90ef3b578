/*
 * Turns a fetched chat group into a sorted list of EaseUser members for a TaskCallback. Errors and
 * progress are forwarded unchanged.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.Collections;
import java.util.List;

public final class GroupMembersCallback implements EMValueCallBack<EMGroup> {
    public final GroupContext groupContext;
    public final BlockingObserverBase callback;

    public GroupMembersCallback(GroupContext groupContext, TaskCallback taskCallback) {
        this.groupContext = groupContext;
        this.callback = taskCallback;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        ProgressCallbacks.dispatchProgress(this, i, str);
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onSuccess(EMGroup group) {
        List<String> members = group.getMembers();
        int loadedCount = members.size();
        // members other than the admins and the owner
        int expectedCount = group.getMemberCount() - group.getAdminList().size() - 1;
        GroupContext groupContext = this.groupContext;
        // For example, with a member count of 50 and 3 admins, 46 plain members are expected; if
        // the group object holds only 20, the full list is fetched again by group id.
        if (loadedCount < expectedCount) {
            members = GroupMemberUtils.getAllMembers(groupContext.groupId);
        }
        // Admins and the owner are appended to whichever list was chosen, changing it in place, so
        // the result covers all roles.
        members.addAll(group.getAdminList());
        members.add(group.getOwner());
        boolean empty = members.isEmpty();
        BlockingObserverBase callback = this.callback;
        if (!empty) {
            List<EaseUser> users = EaseUser.parse(members);
            // Users are sorted with MemberComparator before delivery.
            Collections.sort(users, new MemberComparator());
            callback.onSuccess(new MutableLiveData<>(users));
        } else {
            callback.onError(-105, null);
        }
    }
}
