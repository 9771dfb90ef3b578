/*
 * Result loader that fetches the attributes of all members of one group for a stored key. It uses
 * the group manager from Preconditions and hands the answer to a UserInfoCallback, which wraps
 * this loader and the caller's task callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public final class GroupMemberAttributesFetcher extends ResultLoader<Map<String, SerializableString>> {
    public final String attributeKey;
    public final String groupId;
    public final GroupMemberUtils groupRepository;

    /**
     * The attribute key is passed through to the group manager fetch.
     */
    public GroupMemberAttributesFetcher(GroupMemberUtils groupRepository, String groupId, String attributeKey) {
        this.groupRepository = groupRepository;
        this.groupId = groupId;
        this.attributeKey = attributeKey;
    }

    @Override
    public final void load(@NonNull TaskCallback taskCallback) {
        Preconditions.getGroupManager().asyncFetchGroupMemberAllAttributes(this.groupId, this.attributeKey, new UserInfoCallback(this, taskCallback));
    }
}
