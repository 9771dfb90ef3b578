/*
 * Loader that asks the chat SDK's group manager to destroy the group whose id is in params.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMGroupManager;

public final class DestroyGroupTask extends ResultLoader<Boolean> {
    public final String params;
    public final GroupMemberUtils group;

    public DestroyGroupTask(GroupMemberUtils repo, String params) {
        this.group = repo;
        this.params = params;
    }

    @Override
    public void load(@NonNull TaskCallback callback) {
        group.getClass();
        EMGroupManager chatManager = ChatSdk.groupManager();
        // The call returns at once; the outcome reaches callback later through
        // GroupDestroyCallback, which also holds this task.
        chatManager.asyncDestroyGroup(this.params, new GroupDestroyCallback(this, callback));
    }
}
