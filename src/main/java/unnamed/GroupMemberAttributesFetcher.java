package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public final class GroupMemberAttributesFetcher extends ResultLoader<Map<String, SerializableString>> {
    public final String attributeKey;
    public final String groupId;
    public final GroupMemberUtils groupRepository;

    /**
     * str is the attribute key passed through to the group manager fetch.
     */
    public GroupMemberAttributesFetcher(GroupMemberUtils groupRepository, String groupId, String str) {
        this.groupRepository = groupRepository;
        this.groupId = groupId;
        this.attributeKey = str;
    }

    @Override
    public final void load(@NonNull TaskCallback taskCallback) {
        Preconditions.getGroupManager().asyncFetchGroupMemberAllAttributes(this.groupId, this.attributeKey, new UserInfoCallback(this, taskCallback));
    }
}
