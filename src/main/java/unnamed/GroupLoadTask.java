/*
 * Runs group work off the caller's thread. load wraps this task, the group, the number 3 and the
 * caller's callback in a GroupAction and submits it to BaseExecutor. load itself returns nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMGroup;

public final class GroupLoadTask extends ResultLoader<EMGroup> {

    public final EMGroup group;
    public final GroupMemberUtils repository;

    public GroupLoadTask(GroupMemberUtils groupMemberUtils, EMGroup group) {
        this.repository = groupMemberUtils;
        this.group = group;
    }

    @Override // unnamed.ResultLoader
    public final void load(@NonNull TaskCallback taskCallback) {
        GroupAction action = new GroupAction(this, this.group, 3, taskCallback);
        GroupMemberUtils groupMemberUtils = this.repository;
        // Only a null check on repository; it is not otherwise used here.
        groupMemberUtils.getClass();
        BaseExecutor.execute(action);
    }
}
