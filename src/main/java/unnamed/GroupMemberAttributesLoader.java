/*
 * Fetches the "nickName" attribute for the listed members of a group through the group manager. A
 * fresh map and the caller's callback go to MemberAttributesCallback, which fills the map and
 * reports the outcome.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMGroupManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群成员
 */
public final class GroupMemberAttributesLoader extends ResultLoader<Map<String, SerializableString>> {
    public final GroupMemberUtils groupMemberUtils;
    public final String groupId;
    public final List memberNames;

    public GroupMemberAttributesLoader(GroupMemberUtils groupMemberUtils, String str, List list) {
        this.groupMemberUtils = groupMemberUtils;
        this.groupId = str;
        this.memberNames = list;
    }

    @Override
    public final void load(@NonNull ValueCallback2 callback) {
        ArrayList<String> arrayList = new ArrayList<>();
        // Only this one attribute key is requested, so the result map carries nicknames only.
        arrayList.add("nickName");
        // Created per load call, so repeated loads never share or mix results.
        HashMap<String, SerializableString> hashMap = new HashMap<>();
        groupMemberUtils.getClass();
        EMGroupManager manager = BaseChatRepository.getGroupManager();
        MemberAttributesCallback attributesCallback = new MemberAttributesCallback(this, hashMap, callback);
        manager.asyncFetchGroupMembersAttributes(this.groupId, memberNames, arrayList, attributesCallback);
    }
}
