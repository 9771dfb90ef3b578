/*
 * Loader that sets a group member's attributes: load sends groupId, memberId and the attributes
 * map through asyncSetGroupMemberAttributes on the EMGroupManager from Preconditions.x(), and a
 * GroupMemberAttributesCallback built from this task and the TaskCallback receives the result.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMGroupManager;

import java.util.HashMap;
import java.util.Map;

public final class GroupMemberAttributesTask extends ResultLoader<Map<String, SerializableString>> {
    public final GroupMemberUtils repository;
    public final String groupId;
    public final String memberId;
    public final Map attributes;

    public GroupMemberAttributesTask(GroupMemberUtils groupMemberUtils, String groupId, String memberId, HashMap attributes) {
        repository = groupMemberUtils;
        this.groupId = groupId;
        this.memberId = memberId;
        // The map is kept by reference, so any changes the caller makes before load runs are what
        // gets sent.
        this.attributes = attributes;
    }

    @Override
    public final void load(@NonNull TaskCallback taskCallback) {
        repository.getClass();
        EMGroupManager groupManager = Preconditions.x();
        GroupMemberAttributesCallback callback = new GroupMemberAttributesCallback(this, taskCallback);
        groupManager.asyncSetGroupMemberAttributes(groupId, memberId, attributes, callback);
    }
}
