/*
 * Loader that removes one user from a group: load calls asyncRemoveUserFromGroup on the
 * EMGroupManager from Preconditions.x(), and a GroupMemberRemovalCallback holding this task and
 * the TaskCallback receives the outcome.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMGroupManager;

public final class GroupMemberRemovalTask extends ResultLoader<String> {
    public final GroupMemberUtils repository;
    public final String username;
    public final String groupId;

    /**
     * Arguments come as (groupId, username), the reverse of the order in which the fields are
     * declared.
     */
    public GroupMemberRemovalTask(GroupMemberUtils groupMemberUtils, String groupId, String username) {
        repository = groupMemberUtils;
        this.groupId = groupId;
        this.username = username;
    }

    @Override
    public final void load(@NonNull TaskCallback taskCallback) {
        repository.getClass();
        EMGroupManager groupManager = Preconditions.x();
        GroupMemberRemovalCallback callback = new GroupMemberRemovalCallback(this, taskCallback);
        groupManager.asyncRemoveUserFromGroup(groupId, username, callback);
    }
}
