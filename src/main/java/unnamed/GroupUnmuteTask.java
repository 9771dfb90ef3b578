/*
 * Loader that unmutes a list of members in one group through the SDK's asynchronous call.
 * GroupUnmuteCallback reports the outcome to the TaskCallback.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMGroupManager;

import java.util.ArrayList;
import java.util.List;

public final class GroupUnmuteTask extends ResultLoader<String> {
    public final GroupMemberUtils owner;
    public final String groupId;
    public final List memberIds;

    public GroupUnmuteTask(GroupMemberUtils groupMemberUtils, String groupId, ArrayList memberIds) {
        // set before super() because the base constructor already calls load()
        this.owner = groupMemberUtils;
        this.groupId = groupId;
        this.memberIds = memberIds;
        super();
    }

    @Override
    public final void load(@NonNull TaskCallback callback) {
        this.owner.getClass();
        EMGroupManager groupManager = AppUtils.getGroupManager();
        GroupUnmuteCallback unmuteCallback = new GroupUnmuteCallback(this, callback);
        // Returns at once. The result arrives later through unmuteCallback, which holds this task
        // and the callback.
        groupManager.asyncUnMuteGroupMembers(this.groupId, memberIds, unmuteCallback);
    }
}
