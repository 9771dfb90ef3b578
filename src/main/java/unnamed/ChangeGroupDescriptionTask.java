/*
 * Loader task that sets a group's description through the group manager's asynchronous call. The
 * caller's callback is wrapped in a GroupCreateCallback, which reports the outcome.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ChangeGroupDescriptionTask extends ResultLoader<String> {
    public final GroupMemberUtils presenter;
    public final String groupId;
    public final String description;

    public ChangeGroupDescriptionTask(GroupMemberUtils presenter, String groupId, String description) {
        this.presenter = presenter;
        this.groupId = groupId;
        this.description = description;
    }

    @Override
    public final void load(@NonNull TaskCallback callback) {
        // A null presenter throws NullPointerException here, before the SDK is called.
        presenter.getClass();
        Preconditions.getGroupManager().asyncChangeGroupDescription(groupId, description, new GroupCreateCallback(this, callback));
    }
}
