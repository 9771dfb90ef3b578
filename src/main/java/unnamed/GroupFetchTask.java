/*
 * Loads the group for groupId from the server when a user is logged in, handing the reply to a
 * GroupMembersCallback2 built from this task and the caller's callback. When no user is logged in,
 * it reports error -8 at once.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class GroupFetchTask extends ResultLoader<List<String>> {
    public final GroupMemberUtils groupRepo;
    public final String groupId;

    public GroupFetchTask(GroupMemberUtils groupMemberUtils, String str) {
        this.groupRepo = groupMemberUtils;
        this.groupId = str;
    }

    @Override // unnamed.ResultLoader
    public final void load(@NonNull ValueCallback2 valueCallback2) {
        this.groupRepo.getClass();
        if (AppUtils.isLoggedIn()) {
            ChatHelper.getInstance().getClass();
            ChatHelper.getGroupManager().asyncGetGroupFromServer(groupId, new GroupMembersCallback2(this, valueCallback2));
        } else {
            valueCallback2.onError(-8, null);
        }
    }
}
