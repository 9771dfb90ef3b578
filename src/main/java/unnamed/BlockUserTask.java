/*
 * Asynchronously blocks one user in one group through the chat SDK's group manager. The outcome
 * goes to a BlockUserCallback that holds both this task and the caller's callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMGroupManager;

public final class BlockUserTask extends ResultLoader<String> {
    public final GroupMemberUtils groupMemberUtils;
    public final String groupId;
    public final String username;

    public BlockUserTask(GroupMemberUtils groupMemberUtils, String str, String str2) {
        this.groupMemberUtils = groupMemberUtils;
        this.groupId = str;
        this.username = str2;
    }

    @Override
    public final void load(@NonNull ValueCallback2 callback) {
        groupMemberUtils.getClass();
        EMGroupManager manager = BaseChatRepository.getGroupManager();
        BlockUserCallback blockCallback = new BlockUserCallback(this, callback);
        // Returns right away; the callback receives success or error later.
        manager.asyncBlockUser(this.groupId, username, blockCallback);
    }
}
