/*
 * Loader that asks the group SDK to mute the given members of one group for a fixed time. The
 * result reaches the TaskCallback through a GroupMuteCallback.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class MuteGroupTask extends ResultLoader<String> {
    public final GroupMemberUtils owner;
    public final long durationMillis;
    public final String groupId;
    public final List members;

    public MuteGroupTask(GroupMemberUtils groupMemberUtils, String str, ArrayList arrayList) {
        super();
        this.owner = groupMemberUtils;
        this.groupId = str;
        this.members = arrayList;
        // 1200000 ms is 20 minutes. The constructor takes no duration, so every instance uses this
        // value.
        this.durationMillis = 1200000;
    }

    @Override
    public final void load(@NonNull TaskCallback taskCallback) {
        // getClass() only null-checks the owner before the SDK call.
        this.owner.getClass();
        Preconditions.getInstance().asyncMuteGroupMembers(this.groupId, this.members, this.durationMillis, new GroupMuteCallback(this, taskCallback));
    }
}
